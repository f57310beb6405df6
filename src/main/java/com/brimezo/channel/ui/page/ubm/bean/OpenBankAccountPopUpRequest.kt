/*
 * On construction the object is itself a map with one entry, userId under key "userId".
 */
package com.brimezo.channel.ui.page.ubm.bean

import java.util.HashMap

data class OpenBankAccountPopUpRequest(
    val userId: String = "",
) : HashMap<String, String>() {
    init {
        put("userId", userId)
    }
}
