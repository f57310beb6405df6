/*
 * Wraps the single event URL string of an event description.
 */
package com.brimezo.channel.ui.page.ubm.bean

data class EventDesc(
    val event_url: String
) {

    override fun toString(): String {
        return "EventDesc(" +
                "event_url=$event_url" +
                ")"
    }
}
