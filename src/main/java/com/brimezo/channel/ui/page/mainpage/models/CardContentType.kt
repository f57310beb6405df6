/*
 * Defines compile-time String constants naming the kinds of content a home page card can carry.
 */
package com.brimezo.channel.ui.page.mainpage.models

/**
 * 主页卡片类型
 * 目前包括以下几种
 */
object CardContentType {
    /**
     * Being const, every use is inlined as this literal string at compile time.
     */
    const val image = "picType"
    /**
     * 主页卡片卡片
     */
    const val homeCard = "homeCard"

    /**
     * 普通活动卡片
     */
    const val routineEvent = "routineEvent"

    /**
     * SB活动
     */
    const val sbEvent = "sbEvent"

    /**
     * 好司机赢保费活动
     */
    const val goodDriverEvent = "goodDriverEvent"

    /**
     * 行业对标
     */
    const val carbon = "carbon"

    /**
     * 区域对标
     */
    const val provincePkEvent = "provincePkEvent"

    /**
     * 完美对标
     */
    const val perfectMileage = "perfectMileage"


}
