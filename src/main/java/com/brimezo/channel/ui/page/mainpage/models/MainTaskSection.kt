/*
 * Gson reads a section from many_jump_url, task_data and media_data; task_data becomes MainTask
 * items, media_data Media items, and missing keys stay empty.
 */
package com.brimezo.channel.ui.page.mainpage.models

import com.brimezo.channel.data.model.common.Media
import com.google.gson.annotations.SerializedName

data class MainTaskSection(
    @SerializedName("many_jump_url")
    val taskJumpUrl: String = "",

    @SerializedName("task_data")
    val taskList: List<MainTask> = listOf(),

    @SerializedName("media_data")
    val mediaList: List<Media> = listOf()
)
