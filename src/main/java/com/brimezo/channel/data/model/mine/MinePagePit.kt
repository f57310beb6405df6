package com.brimezo.channel.data.model.mine

import com.brimezo.channel.data.model.common.Media

/**
 * The media slots of the mine page: the service grid and the store-order grid, each already cut
 * into pages of items, and the entry rows listed below them. Empty by default, so a page without
 * media shows none of the three sections.
 */
data class MinePagePit(
    val services: List<List<Media>> = emptyList(),
    val orders: List<List<Media>> = emptyList(),
    val entries: List<Media> = emptyList()
)
