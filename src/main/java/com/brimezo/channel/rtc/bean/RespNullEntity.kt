package com.brimezo.channel.rtc.bean

import java.io.Serializable

/**
 *
 * 接口空响应
 */
class RespNullEntity: Serializable
