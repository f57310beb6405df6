/*
 * Holds two lists of Media lists, one group per inner list, plus flat banners, all empty by
 * default.
 */
package com.brimezo.channel.ui.page.mainpage.models

import com.brimezo.channel.data.model.common.Media

data class MainPagePit(
    val largeKingKong: List<List<Media>> = listOf(),
    val kingKong: List<List<Media>> = listOf(),
    val banners: List<Media> = listOf()
)
