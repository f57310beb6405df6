/*
 * Gson-mapped detection entry with a name and percentage; the JSON keys option_type and
 * option_label fill the properties type and label.
 */
package com.brimezo.channel.data.model.detection

import com.google.gson.annotations.SerializedName

open class VehicleDetectionItem(
    @SerializedName("name")
    val name:String="",
    @SerializedName("percentage")
    val percentage:Int = 0,
    @SerializedName("option_type")
    val type:Int=0,
    @SerializedName("option_label")
    val label:String = ""
)
