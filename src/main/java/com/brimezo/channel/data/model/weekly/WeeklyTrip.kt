/*
 * Gson model of one weekly trip; SerializedName maps the snake_case JSON keys onto these
 * properties.
 */
package com.brimezo.channel.data.model.weekly

import com.google.gson.annotations.SerializedName

data class WeeklyTrip(
    @SerializedName("trip_id")
    val tripId:String,
    @SerializedName("start_poi")
    val startPoi:String,
    @SerializedName("end_poi")
    val endPoi:String,
    val icon:String,
    val title:String,

)
