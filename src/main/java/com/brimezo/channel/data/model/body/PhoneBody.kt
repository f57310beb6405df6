/*
 * Builds a string map holding an optional phone and a contractor value.
 */
package com.brimezo.channel.data.model.body

data class PhoneBody(val phone: String?, val contractor: String = "0") : HashMap<String, String>() {
    init {
        // A null phone adds no key, but contractor is always added and defaults to "0".
        if (phone != null) {
            put("phone", phone)
        }
        put("contractor", contractor)
    }
}
