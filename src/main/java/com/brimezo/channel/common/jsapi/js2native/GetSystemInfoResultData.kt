/*
 * Describes the device system as strings; osName alone defaults to "Android", and every other
 * field defaults to empty.
 */
package com.brimezo.channel.common.jsapi.js2native

import androidx.annotation.Keep

@Keep
data class GetSystemInfoResultData(
    val brand: String = "",
    val model: String = "",
    val osName: String = "Android",
    val osVersion: String = "",
    val romName: String = "",
    val romVersion: String = ""
)
