/*
 * Clears cached data on request. It releases PaymentListener, then passes CacheHelper two paths:
 * the file named DownloadFileNames.FILE_NAME in the public Download folder, and the parent of the
 * path FileUtils returns. It reports success synchronously.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import android.os.Environment
import app.util.CacheHelper
import com.brimezo.channel.App
import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.HandleParams
import payment.PaymentListener
import com.brimezo.common.utils.FileUtils
import com.brimezo.channel.DownloadFileNames
import java.io.File

internal class ClearCacheEvent : Event<Unit?, Unit>() {
    override fun handle(): HandleParams<Unit> {
        PaymentListener.release()
        val downloadFile = File(Environment.getExternalStorageDirectory(), "/Download/")
        val apkSource = File(downloadFile, DownloadFileNames.FILE_NAME)
        // The parent folder is passed, so CacheHelper gets the directory one level up.
        val cacheDir = File(FileUtils.getExternalFilesDir(context)).parent

        CacheHelper.clear(App.instance, apkSource.absolutePath, cacheDir)
        return HandleParams.Result(code = ErrorCode.Success.value)
    }
}
