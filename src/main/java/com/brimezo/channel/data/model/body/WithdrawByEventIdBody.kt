/*
 * Puts a userId and an eventId into its own string map under keys of the same names.
 */
package com.brimezo.channel.data.model.body

data class WithdrawByEventIdBody(
    val userId: String,
    val eventId: String
) : HashMap<String, String>() {
    init {
        put("userId", userId)
        put("eventId", eventId)
    }
}
