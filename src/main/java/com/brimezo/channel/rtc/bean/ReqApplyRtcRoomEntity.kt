package com.brimezo.channel.rtc.bean

/**
 *
 * 申请RTC房间接口参数 req body
 */
data class ReqApplyRtcRoomEntity(
    val vid: String
)
