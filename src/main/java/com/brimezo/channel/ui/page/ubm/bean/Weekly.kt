/*
 * Gson maps the week_id, period and start_time JSON keys onto id, title and header, each
 * defaulting to an empty string.
 */
package com.brimezo.channel.ui.page.ubm.bean

import com.google.gson.annotations.SerializedName

data class Weekly(
    @SerializedName("week_id")
    val id:String="",
    @SerializedName("period")
    val title:String="",
    @SerializedName("start_time")
    val header:String="",
)
