/*
 * Pairs a URL with request headers, both empty by default.
 */
package com.brimezo.channel.common.jsapi.js2native

data class PayByWeixinH5EventParams(
    val url: String = "",
    val headers: Map<String, String> = emptyMap()
)
