package com.brimezo.channel.ui.page.mainpage.models

import android.os.SystemClock

import com.google.gson.annotations.SerializedName

data class MainCard(
    /**
     * 卡片类型：大卡片，小卡片
     */
    val sizeType: String = "",
    /**
     * 卡片内容类型： 活动卡片， 家园卡片，
     */
    val contentType: String = "",
    /**
     * 是否动效，
     */
    @SerializedName("dynamicBtn")
    val animatedButton: Boolean = false,
    /**
     * 背景图片
     */
    @SerializedName("bgImg")
    val backgroundUrl: String = "",
    /**
     * 卡片跳转地址
     */
    val jumpUrl: String = "",
    /**
     * 家园卡片字段.
     * 目标里程, 批准里程
     */
    val mileageNum: String = "",
    /**
     * 家园卡片字段
     * 激励
     */
    val rewardNum: String = "",

    /**
     * SB字段...
     * 活动起始里程
     */
    val startMileage: Float = 0.0f,

    /**
     * 活动终点里程
     */
    val endMileage: Float = 0.0f,

    /**
     * 用户已行驶里程
     */
    val userMileage: Float = 0.0f,
    /**
     * 记录卡片接口回来时： SystemClock.elapsedRealtime()
     */
    val initTime: Long = SystemClock.elapsedRealtime(),
    /**
     * 距离结束倒计时
     */
    @SerializedName("endTime")
    val countDownDuration: Int = 0,
    /**
     * 排名字段
     * 奇遇事件 - 参与人数， 世界似乎排名
     */
    val userNum: String = "", // userNum 奇遇 - 参与人数
    val rank: String = "",
    /**
     * 赞的数量
     */
    val likesNum: String = "",

    val eventTrack: String = "" // id
) {
    /**
     * 上报埋点时,area字段用
     */
    fun getPitName(): String {
        return if (eventTrack.isEmpty()) {
            contentType
        } else {
            eventTrack
        }
    }
}
