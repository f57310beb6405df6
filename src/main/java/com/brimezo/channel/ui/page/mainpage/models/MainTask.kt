/*
 * Gson fills one task from the JSON keys named in @SerializedName.
 */
package com.brimezo.channel.ui.page.mainpage.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so any key missing from the JSON keeps its default, such as id
 * -1.
 */
data class MainTask(
    @SerializedName("task_id")
    val id: Int = -1,

    @SerializedName("task_title")
    val title: String = "",

    @SerializedName("task_desc")
    val desc: String = "",

    @SerializedName("task_jump_url")
    val jumpUrl: String = "",

    @SerializedName("growth_exp")
    val exp: Int = 0
)
