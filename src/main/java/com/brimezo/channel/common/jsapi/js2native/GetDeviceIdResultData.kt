package com.brimezo.channel.common.jsapi.js2native

import androidx.annotation.Keep

/**
 * js 获取Id
 */
@Keep
data class GetDeviceIdResultData(val deviceId: String = "")
