/*
 * Holds the main-page header data that Gson parses, with JSON keys mapped to Kotlin field names
 * that differ from them; headerViewType is a var so the chosen view can be set later.
 */
package com.brimezo.channel.ui.page.mainpage.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default: the numeric fields except type are -1, the strings are empty,
 * recentTrip is true and headerViewType is EMPTY.
 */
data class MainUbmHeader(
    val type: Int = 0,
    @SerializedName("effective_day")
    val effectiveDays: Int = -1,
    @SerializedName("to_effective_day")
    val toEffectiveDays: Int = -1,
    @SerializedName("brand_name")
    val plateNo: String = "",
    @SerializedName("level_num")
    val userLevel: Int = -1,
    @SerializedName("level_title")
    val userLevelName: String = "",
    @SerializedName("level_icon")
    val userLevelIcon: String = "",
    @SerializedName("name")
    val userName: String = "",
    @SerializedName("display_mileage")
    val ubmMileage: String = "",
    @SerializedName("duration")
    val ubmDuration: String = "",
    @SerializedName("score")
    val ubmScore: String = "",
    @SerializedName("has_trip_recently")
    val recentTrip: Boolean = true,
    var headerViewType: UbmHeadViewType = UbmHeadViewType.EMPTY
)
