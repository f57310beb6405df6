/*
 * Opens a URL supplied by the web page in an external app via an ACTION_VIEW intent and answers
 * synchronously.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.IntentUtils
import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.HandleParams
import com.brimezo.channel.common.jsapi.js2native.OpenBrowserEventParam

/**
 * 调用系统浏览器打开URL
 */
class OpenBrowserEvent : Event<OpenBrowserEventParam, Unit>() {
    override fun handle(): HandleParams<Unit> {
        // Null params, a null url and an empty url all produce ParamsError before any intent is
        // built.
        if (params?.url.isNullOrEmpty()) {
            return HandleParams.Result(
                code = ErrorCode.ParamsError.value,
                msg = "param error"
            )
        }

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(params!!.url))

        // Launches only when IntentUtils finds a handler, so a device with no matching app gets a
        // Failed result instead of an exception from startActivity.
        return if (IntentUtils.isIntentAvailable(intent)) {
            context.startActivity(intent)
            HandleParams.Result(
                code = ErrorCode.Success.value
            )
        } else {
            HandleParams.Result(
                code = ErrorCode.Failed.value,
                msg = "browser don't exists"
            )
        }
    }
}
