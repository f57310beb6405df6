package com.brimezo.channel.data.model

/**
 * 请求点赞数返回结果
 */
data class PraiseMedia(
    val praise: Int = 0
)
