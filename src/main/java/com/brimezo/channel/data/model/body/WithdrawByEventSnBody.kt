/*
 * Puts a userId and an eventSn into its own string map under keys of the same names.
 */
package com.brimezo.channel.data.model.body

data class WithdrawByEventSnBody(
    val userId: String,
    val eventSn: String
) : HashMap<String, String>() {
    init {
        put("userId", userId)
        put("eventSn", eventSn)
    }
}
