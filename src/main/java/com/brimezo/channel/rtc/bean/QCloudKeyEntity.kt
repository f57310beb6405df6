/*
 * Temporary upload keys: target object key, bucket, region, signature time window and nested
 * credentials.
 */
package com.brimezo.channel.rtc.bean

data class QCloudKeyEntity(
    val objectKey: String, // 视频上传path
    val bucket: String,    // 所在桶名
    val region: String,    // bucket所在的区域
    val startTime: Long,    // 签名开始时间
    val expiredTime: Long,  // 签名过期时间
    val credentials: CredentialEntity
)
