/*
 * Response body holding a test result's status code and message.
 */
package com.brimezo.channel.rtc.bean

data class RespRealTestResultEntity(val status: Int, val message: String)
