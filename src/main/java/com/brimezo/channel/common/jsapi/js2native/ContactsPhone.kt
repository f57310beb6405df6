/*
 * Holds one phone entry of a contact, pairing a mark with its value, both empty by default.
 */
package com.brimezo.channel.common.jsapi.js2native

import androidx.annotation.Keep

@Keep
data class ContactsPhone(
    val mark: String = "",
    val value: String = ""
)
