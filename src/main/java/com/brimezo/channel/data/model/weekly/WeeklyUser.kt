/*
 * Gson-parsed weekly user; every field defaults to empty, and the avtar key fills headPortrait.
 */
package com.brimezo.channel.data.model.weekly

import com.google.gson.annotations.SerializedName

data class WeeklyUser(
    val name:String = "",
    @SerializedName("avtar")
    val headPortrait:String ="",
    @SerializedName("level_icon")
    val levelIcon:String =""
)
