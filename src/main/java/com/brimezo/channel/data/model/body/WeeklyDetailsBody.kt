/*
 * Puts a userId and a weekId into its own string map; the "weekId" key is still written when no
 * weekId is given.
 */
package com.brimezo.channel.data.model.body

data class WeeklyDetailsBody(
    val userId: String,
    val weekId: String = ""
) : HashMap<String, String>() {
    init {
        put("userId", userId)
        put("weekId", weekId)
    }
}
