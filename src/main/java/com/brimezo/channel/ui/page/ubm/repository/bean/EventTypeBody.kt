/*
 * Copies userId and eventTypeId into the string map it extends when constructed.
 */
package com.brimezo.channel.ui.page.ubm.repository.bean

data class EventTypeBody(
        val userId: String,
        val eventTypeId: String
) : HashMap<String, String>() {
    init {
        put("userId", userId)
        put("eventTypeId", eventTypeId)
    }
}
