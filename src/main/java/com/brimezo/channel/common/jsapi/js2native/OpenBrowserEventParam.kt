/*
 * Carries the url to open in a browser, empty when absent.
 */
package com.brimezo.channel.common.jsapi.js2native

data class OpenBrowserEventParam(
    val url: String = ""
)
