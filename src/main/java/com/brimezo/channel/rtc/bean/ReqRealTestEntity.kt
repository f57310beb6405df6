/*
 * Live-person check query parameters; construction copies roomId and objectKey into the map under
 * the same key names.
 */
package com.brimezo.channel.rtc.bean

/**
 *
 * 真人视频检测接口参数 queryMap
 */
data class ReqRealTestEntity(
    val roomId: String,     // 房间id
    val objectKey: String  // 视频编号
) : HashMap<String, String>() {
    init {
        put("roomId", roomId)
        put("objectKey", objectKey)
    }
}
