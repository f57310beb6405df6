/*
 * Immutable holder pairing a list of Media outlets with a number string.
 */
package com.brimezo.channel.ui.page.mainpage.models

import com.brimezo.channel.data.model.common.Media

data class ServeOutlets(
    val outlets: List<Media> = emptyList(),
    val number: String = ""
)
