package com.brimezo.channel.common.jsapi.js2native

import androidx.annotation.Keep

/**
 * js 获取位置信息
 */
@Keep
data class GetLocationResultData(val longitude: Double = 0.0, val latitude: Double = 0.0)
