/*
 * Puts userId, pageSize and pageIndex into its own string map, so the caller must pass the paging
 * numbers as text.
 */
package com.brimezo.channel.data.model.body

data class WeeklyListBody(
    val userId: String,
    val pageSize: String,
    val pageIndex: String
) : HashMap<String, String>() {
    init {
        put("userId", userId)
        put("pageSize", pageSize)
        put("pageIndex", pageIndex)
    }
}
