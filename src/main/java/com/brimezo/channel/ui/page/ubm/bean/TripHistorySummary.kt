/*
 * Holds three nullable strings; isValid is true only when none of them is null or empty.
 */
package com.brimezo.channel.ui.page.ubm.bean

data class TripHistorySummary(
    val mileage:String?="",
    val duration:String?="",
    val score:String?=""
){
    fun isValid():Boolean{
        return !mileage.isNullOrEmpty()&&!duration.isNullOrEmpty()&&!score.isNullOrEmpty()
    }
}
