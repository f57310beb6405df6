package com.brimezo.channel.ui.page.mainpage.models

/**
 * 卡片尺寸类型
 */
object CardSizeType {
    /**
     * 大卡片（背景图）
     */
    const val large = "big"

    /**
     * 小卡片（普通卡片）
     */
    const val small = "small"
}
