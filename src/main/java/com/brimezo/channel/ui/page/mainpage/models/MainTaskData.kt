/*
 * Pairs a list of TaskHolder values of any type argument with one jump URL.
 */
package com.brimezo.channel.ui.page.mainpage.models

data class MainTaskData(
    val taskList: List<TaskHolder<*>> = listOf(),
    val jumpUrl: String = ""
)
