/*
 * Wraps one scanned value string, empty by default, with constructor overloads for Java callers.
 */
package com.brimezo.channel.common.jsapi.js2native

data class ScanResultData @JvmOverloads constructor(
    val value: String = ""
)
