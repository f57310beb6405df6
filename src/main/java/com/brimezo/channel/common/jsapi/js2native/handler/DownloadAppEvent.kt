/*
 * Opens an app if it is enabled, otherwise opens its URL. handle validates params, then launches
 * the package when AndroidUtils reports it enabled. Otherwise it starts an ACTION_VIEW intent for
 * the url and returns Failed when no activity can take it.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import android.content.Intent
import android.net.Uri
import app.util.AndroidUtils
import com.blankj.utilcode.util.IntentUtils
import com.brimezo.channel.common.jsapi.js2native.DownloadAppEventParams
import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.HandleParams

internal class DownloadAppEvent : Event<DownloadAppEventParams, Unit>() {
    override fun handle(): HandleParams<Unit> {
        val pts = params
        // A null or empty packageName, or an empty url, gives ParamsError before anything is
        // launched.
        if (pts == null || pts.packageName.isNullOrEmpty() || pts.url.isEmpty()) {
            return HandleParams.Result(code = ErrorCode.ParamsError.value, msg = "params error")
        }

        if (AndroidUtils.isAppEnabled(context, pts.packageName)) {
            AndroidUtils.launchApp(context, pts.packageName)
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(pts.url))
            // Checking first avoids startActivity throwing ActivityNotFoundException when nothing
            // resolves the intent.
            if (IntentUtils.isIntentAvailable(intent)) {
                context.startActivity(intent)
            } else {
                return HandleParams.Result(code = ErrorCode.Failed.value, msg = "browser don't exists")
            }
        }

        return HandleParams.Result(code = ErrorCode.Success.value)
    }

}
