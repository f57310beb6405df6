/*
 * Gson-mapped media slots, one list per JSON key, with every list empty by default.
 */
package com.brimezo.channel.data.model

import com.brimezo.channel.data.model.common.Media
import com.google.gson.annotations.SerializedName

data class MediaPit(
    val appHomePit0: List<Media> = emptyList(),
    //新资讯卡片位
    val appNewHomeKK: List<Media> = emptyList(),

    //首页大卡位平铺样式
    val appHomeLargeKK: List<Media> = emptyList(),
    val appActiveSign: List<Media> = emptyList(),
    val appHomeFloatCard: List<Media> = emptyList(),
    val appHomeServe: List<Media> = emptyList(),
    val appHomePopup: List<Media> = emptyList(),
    val appHomeKK: List<Media> = emptyList(),
    val appUbmMid1: List<Media> = emptyList(),
    val appUbmFloatCard: List<Media> = emptyList(),
    val appMyKK: List<Media> = emptyList(),
    @SerializedName("appMyorder")
    val storeOrders: List<Media> = emptyList(),
    val appMyFunctions: List<Media> = emptyList(),
    val appSettingFunctions: List<Media> = emptyList()
)
