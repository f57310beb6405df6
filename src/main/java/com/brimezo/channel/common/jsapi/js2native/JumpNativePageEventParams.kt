/*
 * Carries the jumpUrl for a native page jump, empty when absent.
 */
package com.brimezo.channel.common.jsapi.js2native

data class JumpNativePageEventParams(
        val jumpUrl:String=""
)
