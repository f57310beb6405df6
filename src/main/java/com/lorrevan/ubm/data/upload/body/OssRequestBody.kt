/*
 * Builds the OSS upload request as a string map, copying each constructor value under its matching
 * key at construction.
 */
package com.lorrevan.ubm.data.upload.body

// oss上传请求接口参数结构
data class OssRequestBody constructor(
    val userId: String,
    val tripId: String,
    val type: String,
    val customData: String
) : HashMap<String, String>() {
    init {
        put("userId", userId)
        put("tripId", tripId)
        put("type", type)
        put("customData", customData)
    }
}
