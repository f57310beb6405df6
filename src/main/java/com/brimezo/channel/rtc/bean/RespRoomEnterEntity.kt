/*
 * Room-entry response: status, assigned room id and queue wait details.
 */
package com.brimezo.channel.rtc.bean

data class RespRoomEnterEntity(val status: Int, val roomId: Int, val waitInfo: WaitInfo)
