package com.brimezo.channel.common.jsapi.js2native

import androidx.annotation.Keep

/**
 * js 获取位置信息
 */
@Keep
data class GetLocationEventParams(val rationale: String = "")
