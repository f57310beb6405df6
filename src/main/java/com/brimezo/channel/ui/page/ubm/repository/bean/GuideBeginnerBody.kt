/*
 * Holds three strings and, on construction, copies each into itself as a map entry keyed by its
 * property name.
 */
package com.brimezo.channel.ui.page.ubm.repository.bean

data class GuideBeginnerBody(
    val userId: String,
    val guideShowed: String,
    val from: String
) : HashMap<String, String>() {
    init {
        put("userId", userId)
        put("guideShowed", guideShowed)
        put("from", from)

    }
}
