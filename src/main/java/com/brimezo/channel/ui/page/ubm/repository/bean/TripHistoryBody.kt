/*
 * Holds four strings and, on construction, copies each into itself as a map entry keyed by its
 * property name.
 */
package com.brimezo.channel.ui.page.ubm.repository.bean

data class TripHistoryBody(
    val userId: String,
    val vid: String,
    val pageIndex: String,
    val pageSize: String
) : HashMap<String, String>() {
    init {
        put("userId", userId)
        put("vid", vid)
        put("pageIndex", pageIndex)
        put("pageSize", pageSize)

    }
}
