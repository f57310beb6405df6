/*
 * Weekly driving totals mapped from snake_case JSON keys by Gson's @SerializedName, and the energy
 * field reads the key energe. Trip count, event count and energy are Ints. Mileage, speeds and
 * duration are display Strings that default to empty when built in Kotlin.
 */
package com.brimezo.channel.data.model.weekly

import com.google.gson.annotations.SerializedName

data class Survey(
        @SerializedName("mileage_win")
        val mileageWin: Int,                //预计行驶里程的里程是否超出 1：正常 2：超出
        @SerializedName("energe")
        val energy: Int,                    //能耗
        @SerializedName("trip_nums")
        val tripCount: Int,                 //行程数目
        @SerializedName("display_mileage")
        val mileage: String = "",           //总里程
        @SerializedName("max_speed_in_kilometers_per_hour")
        val maxSpeed: String = "",          //最高车速
        @SerializedName("avg_speed_in_kilometers_per_hour")
        val avgSpeed: String = "",          //平均车速
        @SerializedName("drive_duration")
        val duration: String = "",          //时长
        @SerializedName("event_count")
        val eventCount: Int                 //事件数量
) {

}
