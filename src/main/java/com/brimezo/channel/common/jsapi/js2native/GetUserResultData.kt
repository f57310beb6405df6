/*
 * Holds the user identifiers uid, vid and vin, each empty when absent.
 */
package com.brimezo.channel.common.jsapi.js2native

data class GetUserResultData(
        val uid: String = "",
        val vid: String = "",
        val vin: String = ""
)
