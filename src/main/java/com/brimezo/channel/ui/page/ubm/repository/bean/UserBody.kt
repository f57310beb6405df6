/*
 * Holds one string and, on construction, stores it in itself under "userId".
 */
package com.brimezo.channel.ui.page.ubm.repository.bean

data class UserBody(
    val userId: String
) : HashMap<String, String>() {
    init {
        put("userId", userId)
    }
}
