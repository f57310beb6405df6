package com.brimezo.channel.ui.page.ubm.repository.bean

/**
 * 行程浮层卡片资源
 *
 * @property photoUrl 图片地址
 */
data class TripFloatCard(val photoUrl: String)
