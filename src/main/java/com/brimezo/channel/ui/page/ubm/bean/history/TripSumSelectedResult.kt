package com.brimezo.channel.ui.page.ubm.bean.history

/**
 * 统计数据筛选后的结果
 */
data class TripSumSelectedResult(val selectedType: String, val dateType: String, val startTime: String)
