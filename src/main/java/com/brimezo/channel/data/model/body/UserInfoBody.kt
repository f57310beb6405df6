/*
 * Request map of device and contractor, where contractor defaults to "0".
 */
package com.brimezo.channel.data.model.body

data class UserInfoBody(val device: String, val contractor: String = "0") : HashMap<String, String>() {
    init {
        put("device", device)
        put("contractor", contractor)
    }
}
