/*
 * Bundles several header parts into one immutable data class; every field has an empty default, so
 * MainPageHeader() builds a blank header and copy() replaces single parts.
 */
package com.brimezo.channel.ui.page.mainpage.models

import com.brimezo.channel.ui.page.ubm.bean.TripHistorySummary

data class MainPageHeader(
    val tripSummary: TripHistorySummary = TripHistorySummary(),

    val safeDrivingDays: String = "",

    val mainPagePit: MainPagePit = MainPagePit(),

    val mainTask: MainTaskData = MainTaskData(),

    val news: List<FeedMedia> = listOf(),

    val serveOutlets: ServeOutlets = ServeOutlets(),

    val feedCategories: List<FeedCategory> = listOf()
)
