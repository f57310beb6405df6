package com.brimezo.channel.data.model.body

/**
 * @param phone  手机号
 * @param stype     验证码类型
 * @param contractor   默认为 "0"
 */
data class AuthCodeBody(val phone: String, val stype: String, val contractor: String = "0") : HashMap<String, String>() {
    init {
        put("phone", phone)
        put("stype", stype)
        put("contractor", contractor)
    }
}
