/*
 * Starts an activity named by a flattened component string from the web page, copying extraParams
 * into the intent as string extras. The launch happens only if the intent resolves to an exported
 * activity; otherwise the page gets Failed.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import android.content.ComponentName
import android.content.Intent
import com.blankj.utilcode.util.IntentUtils
import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.HandleParams
import com.brimezo.channel.common.jsapi.js2native.OpenSettingEventParams

/**
 * 跳转系统应用
 */
class OpenSettingEvent : Event<OpenSettingEventParams, Unit>() {
    override fun handle(): HandleParams<Unit> {
        if (params?.componentName.isNullOrEmpty()) {
            return HandleParams.Result(
                code = ErrorCode.ParamsError.value,
                msg = "param error"
            )
        }

        val intent = Intent()
        // NEW_TASK lets startActivity run from a context that need not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // unflattenFromString expects the "package/class" form and returns null when the separator
        // is missing.
        intent.component = ComponentName.unflattenFromString(params!!.componentName)
        // Each extra value is stored through toString, so the number 3 arrives as the string "3".
        params!!.extraParams?.forEach { (key, value) ->
            intent.putExtra(key, value.toString())
        }

        return if (IntentUtils.isIntentAvailable(intent) && isExportedActivity(intent)) {
            context.startActivity(intent)

            return HandleParams.Result(
                code = ErrorCode.Success.value
            )
        } else {
            HandleParams.Result(
                code = ErrorCode.Failed.value,
                msg = "can't start activity"
            )
        }
    }

    /**
     * Resolves the intent with flags 0; when no activity resolves, the intent counts as not
     * exported.
     */
    private fun isExportedActivity(intent: Intent): Boolean {
        val info = intent.resolveActivityInfo(context.packageManager, 0) ?: return false
        return info.exported
    }
}
