/*
 * Sends the device's current push registration id to the server as a user-info update, as a
 * suspend function of a CoroutineScope; the repository comes from the RefreshUserInfo given.
 */
package com.brimezo.channel.vm.state

import com.brimezo.channel.data.model.mine.User
import com.brimezo.channel.net.ErrorResult
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse
import com.brimezo.channel.data.model.body.UserInfoBody
import kotlinx.coroutines.CoroutineScope
import push.notification.PushManager

/**
 * 携带极光pushId更新用户信息
 */
class JPushIdRequest(private val refreshUserInfo: RefreshUserInfo) : suspend (CoroutineScope) -> NetworkResponse<ResponseResult<User>, ErrorResult> {

    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<ResponseResult<User>, ErrorResult> {
        val payRepo = refreshUserInfo.vm.payRepo
        // Read on each call, so it sends the id held at that moment.
        val regId = PushManager.getJPushId()
        val body = UserInfoBody(regId)
        return payRepo.updateUserInfo(body)
    }
}
