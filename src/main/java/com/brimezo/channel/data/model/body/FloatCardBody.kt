/*
 * A string map body that holds one card code under the key card_code.
 */
package com.brimezo.channel.data.model.body

data class FloatCardBody(
    val cardCode: String
) : HashMap<String, String>() {
    init {
        put("card_code", cardCode)
    }
}
