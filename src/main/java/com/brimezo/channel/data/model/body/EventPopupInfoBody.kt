/*
 * A request body that is also a string map of its two fields.
 */
package com.brimezo.channel.data.model.body

data class EventPopupInfoBody(
    val userId: String,
    val type: String
) : HashMap<String, String>() {
    init {
        put("userId", userId)
        put("type", type)
    }
}
