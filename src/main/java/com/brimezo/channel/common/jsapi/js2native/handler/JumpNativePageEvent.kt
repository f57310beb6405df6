/*
 * Routes a URL from the web page to a native screen through UrlRouter. A null or empty jumpUrl
 * gets ParamsError, and a URL the router cannot handle gets Failed.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.HandleParams
import com.brimezo.channel.common.jsapi.js2native.JumpNativePageEventParams
import com.brimezo.channel.UrlRouter

/**
 * 跳转native页面
 */
class JumpNativePageEvent : Event<JumpNativePageEventParams, Unit>() {
    override fun handle(): HandleParams<Unit> {
        if (params?.jumpUrl.isNullOrEmpty()) {
            return HandleParams.Result(
                code = ErrorCode.ParamsError.value,
                msg = "params error"
            )
        }

        // openUrl's Boolean return is the only thing that decides between Success and Failed.
        return if (UrlRouter.openUrl(context, params!!.jumpUrl)) {
            HandleParams.Result(
                code = ErrorCode.Success.value
            )
        } else {
            HandleParams.Result(
                code = ErrorCode.Failed.value,
                msg = "can't route jumpUrl"
            )
        }
    }
}
