/*
 * Wraps a single payment parameter string, empty by default, with constructor overloads for Java
 * callers.
 */
package com.brimezo.channel.common.jsapi.js2native

data class PayByAlipayEventParams @JvmOverloads constructor(
    val payParam: String = ""
)
