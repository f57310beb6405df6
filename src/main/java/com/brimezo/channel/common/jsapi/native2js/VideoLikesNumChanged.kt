package com.brimezo.channel.common.jsapi.native2js

/**
 * Java调用JS的视频点赞数量改变事件
 * @param pitId pitId
 * @param mediaId mediaId
 * @param likesNum 点赞数量
 */
class VideoLikesNumChanged(
    pitId: String,
    mediaId: String,
    likesNum: Int
) : Event<Map<String, Any>>(
    "videoLikesNumChanged", mapOf(
        "pitId" to pitId,
        "mediaId" to mediaId,
        "likesNum" to likesNum
    )
)
