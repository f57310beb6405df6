package com.brimezo.channel.rtc.bean

/**
 * Desc 等待信息
 *
 */
data class WaitInfo(val ahead: Int, val time: Long)
