/*
 * Copies the five constructor values into map entries under matching keys.
 */
package com.brimezo.channel.data.model.body

/**
 * @param phone  手机号
 */
data class BindAccountBody(
    val phone: String,
    val certificate: String,
    val type: String,
    val vcode: String = "",
    val ati: String = ""
) : HashMap<String, String>() {
    init {
        put("phone", phone)
        put("certificate", certificate)
        put("type", type)
        // vcode and ati are always put, as empty strings when omitted.
        put("vcode", vcode)
        put("ati", ati)
    }
}
