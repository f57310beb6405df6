/*
 * Records which feed item was tapped: its position plus optional identifiers that default to
 * empty.
 */
package com.brimezo.channel.ui.page.mainpage.models

data class ClickedFeedItem(
    val position: Int,
    val pitId: String = "",
    val mediaId: String = ""
)
