/*
 * Holds userId and declarationShowed, and also copies both into the string map it extends.
 */
package com.brimezo.channel.ui.page.ubm.repository.bean

data class DeclarationBody(
        val userId: String,
        val declarationShowed: String
) : HashMap<String, String>() {
    init {
        put("userId", userId)
        put("declarationShowed", declarationShowed)
    }
}
