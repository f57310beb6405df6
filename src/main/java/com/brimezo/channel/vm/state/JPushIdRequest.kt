package com.brimezo.channel.vm.state

import app.module.common.util.AppPrefsUtils
import com.brimezo.channel.data.model.body.UserInfoBody
import kotlinx.coroutines.CoroutineScope

/**
 * 携带极光pushId更新用户信息
 */
class JPushIdRequest(private val refreshUserInfo: RefreshUserInfo) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val payRepo = refreshUserInfo.viewModel.payRepo
        val regId = AppPrefsUtils.getJPushId()
        val body = UserInfoBody(regId)
        return payRepo.updateUserInfo(body)
    }
}
