package com.brimezo.channel.common.jsapi.js2native.handler

import android.os.Build
import com.blankj.utilcode.util.a0_2
import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.GetSystemInfoResultData
import com.brimezo.channel.common.jsapi.js2native.HandleParams

class GetSystemInfoEvent : Event<Unit, GetSystemInfoResultData>() {
    override fun handle(): HandleParams<GetSystemInfoResultData> {
        val romInfo = a0_2.c()
        val resultData = GetSystemInfoResultData(
            brand = Build.BRAND,
            model = Build.MODEL,
            sysVersion = Build.VERSION.RELEASE,
            appVersion = romInfo?.d() ?: "",
            appVersionCode = romInfo.e()
        )

        return HandleParams.Result(
            errorCode = ErrorCode.Success.value,
            msg = "success",
            data = resultData
        )
    }
}
