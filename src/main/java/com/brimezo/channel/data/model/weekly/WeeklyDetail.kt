package com.brimezo.channel.data.model.weekly

import com.google.gson.annotations.SerializedName

/**
 * 周报详情.
 */
data class WeeklyDetail(
    val user: WeeklyUser = WeeklyUser(),//用户信息
    val period: String = "",           //周报时间
    var score: Int = 0,                          //当前安全分
    @SerializedName("no_data")
    val empty: Boolean = true,          //是否没有数据
    @SerializedName("week_survey")
    val survey: Survey? = null,         //周报统计
    @SerializedName("mileage_curve")
    val mileageTrend: List<Float>? = null,   //里程统计图
    @SerializedName("energy_curve")
    val energyTrend: List<Float>? = null,    //耗能图
    @SerializedName("trip_list")
    val trips: List<WeeklyTrip>? = null,       //行程数据
    @SerializedName("event_analysis")
    val analysis: EventAnalysis? = null,       //事件数据
    @SerializedName("app_url")
    var shareQrCode: String? = ""           //分享二维码
)
