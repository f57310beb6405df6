/*
 * Request body that is a string map, filled with userId and from at construction.
 */
package com.brimezo.channel.ui.page.ubm.repository.bean

data class ActiveInfoBody(
        val userId: String,
        val from: String
) : HashMap<String, String>() {
    init {
        put("userId", userId)
        put("from", from)
    }
}
