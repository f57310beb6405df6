/*
 * Room status report query map, filled from the four fields on construction.
 */
package com.brimezo.channel.rtc.bean

/**
 *
 * 房间状态上报接口参数 queryMap
 */
data class ReqRoomStatus constructor(
    val roomId: String,         // 房间id
    val status: Int,            // 房间状态
    val videoWidth: String,     // 视频宽度
    val videoHeight: String    // 视频高度
) : HashMap<String, String>() {
    init {
        put("roomId", roomId)
        // Int status becomes its decimal string, e.g. 2 becomes "2".
        put("status", status.toString())
        put("videoWidth", videoWidth)
        put("videoHeight", videoHeight)
    }
}
