/*
 * Returns the signed-in user's uid together with the vid and vin from AppUserUtils. They are read
 * inside the coroutine doHandle, and the result always carries a success code.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.GetUserResultData
import com.brimezo.channel.common.jsapi.js2native.HandleParams
import app.util.AppUserUtils

/**
 * 获取登录用户信息
 */
class GetUserEvent : CoroutineEvent<Unit, GetUserResultData>() {
    override suspend fun doHandle(): HandleParams.Result<GetUserResultData> {
        val user = AppUserUtils.currentUser()

        return HandleParams.Result(
            code = ErrorCode.Success.value,
            msg = "success",
            data = GetUserResultData(
                uid = user.uid,
                vid = AppUserUtils.getVid(),
                vin = AppUserUtils.getVin()
            )
        )
    }

}
