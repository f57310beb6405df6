package com.brimezo.channel.common.jsapi.js2native.handler

import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.GetAppInfoResultData
import com.brimezo.channel.common.jsapi.js2native.HandleParams
import app.util.AndroidUtils
import config.ChannelConfig

class GetAppInfoEvent : Event<Unit, GetAppInfoResultData>() {
    override fun handle(): HandleParams<GetAppInfoResultData> {
        return HandleParams.Result(
            errorCode = ErrorCode.Success.value,
            msg = "success",
            data = GetAppInfoResultData(
                appId = context.packageName,
                appChannelName = AndroidUtils.getMetaData(context, ChannelConfig.CHANNEL_KEY),
                appVersion = AndroidUtils.getAppVersionName(context)
            )
        )
    }
}
