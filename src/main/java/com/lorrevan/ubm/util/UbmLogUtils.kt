/*
 * Sends log lines to Logs. The one exception is persistLog in debug builds, which sends them to
 * LogUtils.e instead.
 */
package com.lorrevan.ubm.util

import com.blankj.utilcode.util.LogUtils
import com.brimezo.common.utils.logsls.Logs
import com.lorrevan.ubm.BuildConfig

object UbmLogUtils {
    private const val DEBUG = "debug"

    fun logs(tag: String, info: String) {
        Logs.log(tag, info)
    }

    fun persistLog(tag: String, info: String) {
        if (BuildConfig.BUILD_TYPE == DEBUG) {
            LogUtils.e(tag, info)
        } else {
            Logs.log(tag, info)
        }
    }
}
