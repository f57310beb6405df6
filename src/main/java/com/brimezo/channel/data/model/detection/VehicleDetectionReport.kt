/*
 * Gson-mapped detection result holding a vehicle id, a completion flag and its report_items list.
 */
package com.brimezo.channel.data.model.detection

import com.google.gson.annotations.SerializedName

open class VehicleDetectionReport(
    var vid:Long = 0,
    @SerializedName("is_completed")
    val isCompleted:Int = 0, // 是否完成
    @SerializedName("report_items")
    val items: List<VehicleDetectionItem> = listOf()
){
    /**
     * True only when is_completed is 1; 0 or any other number reads as incomplete.
     */
    val isDetectionCompleted:Boolean
        get() = isCompleted == 1
}
