package com.brimezo.channel.common.jsapi.js2native

import androidx.annotation.Keep

/**
 * js 下载应用
 */
@Keep
data class DownloadAppEventParams(
    // 应用包名
    val packageName: String = "",

    // 应用下载地址
    val url: String = ""
)
