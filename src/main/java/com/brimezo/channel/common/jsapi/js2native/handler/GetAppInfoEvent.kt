/*
 * Answers the web page's app-identity request synchronously with one success result. It holds the
 * package name, the channel read from manifest metadata under ChannelConfig.CHANNEL_KEY, and the
 * version name.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.GetAppInfoResultData
import com.brimezo.channel.common.jsapi.js2native.HandleParams
import app.util.AndroidUtils
import com.brimezo.common.utils.AppVersionUtils
import config.ChannelConfig

class GetAppInfoEvent : Event<Unit, GetAppInfoResultData>() {
    override fun handle(): HandleParams<GetAppInfoResultData> {
        // There is no failure branch, so whatever the metadata and version lookups return is
        // passed straight to the page.
        return HandleParams.Result(
            code = ErrorCode.Success.value,
            msg = "success",
            data = GetAppInfoResultData(
                packageName = context.packageName,
                channel = AndroidUtils.getMetaData(context, ChannelConfig.CHANNEL_KEY),
                versionName = AppVersionUtils.getAppVersionName(context)
            )
        )
    }
}
