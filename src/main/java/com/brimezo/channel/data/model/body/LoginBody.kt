/*
 * Builds a string map of login fields, filled once when the object is constructed.
 */
package com.brimezo.channel.data.model.body

data class LoginBody(
    val device: String,
    val phone: String?,
    val vcode: String?,
    val contractor: String = "0"
) : HashMap<String, String>() {
    init {
        put("device", device)
        // A null phone or vcode is left out, so its key is absent rather than mapped to null.
        if (phone != null) {
            put("phone", phone)
        }
        if (vcode != null) {
            put("vcode", vcode)
        }
        // Contractor is always present and defaults to "0".
        put("contractor", contractor)
    }
}
