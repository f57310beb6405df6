/*
 * Describes one contact by name and company, with a list of phone entries that is empty by
 * default.
 */
package com.brimezo.channel.common.jsapi.js2native

import androidx.annotation.Keep

@Keep
data class Contacts(
    val name: String = "",
    val company: String = "",
    val phones: List<ContactsPhone> = emptyList()
)
