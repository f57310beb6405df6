/*
 * Packs a user id and the agreed plan into a string map, one key per field.
 */
package com.brimezo.channel.data.model.body

data class JoinPlanBody(val userId: String, val planAgreed: String) : HashMap<String, String>() {
    init {
        put("userId", userId)
        put("planAgreed", planAgreed)
    }
}
