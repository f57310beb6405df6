package com.brimezo.channel.common.jsapi.js2native

import androidx.annotation.Keep

/**
 * 复制对应的文东西到剪切板
 */
@Keep
data class ClipTextEventParams(
    val text: String = ""
)
