/*
 * Denied-permission handler for a file chooser: shows a long toast, then answers the pending
 * callback with an empty array, so the request ends with no files.
 */
package com.brimezo.channel.ui.page.browser

import android.net.Uri
import com.blankj.utilcode.util.ToastUtils
import com.brimezo.channel.R
import com.tencent.smtt.sdk.ValueCallback

internal class OnPermissionsDenied(
    private val filePathCallback: ValueCallback<Array<Uri>>
) : (List<String>) -> Unit {
    override fun invoke(permissions: List<String>) {
        ToastUtils.showLong(R.string.upload_request_permissions_failed)
        filePathCallback.onReceiveValue(emptyArray())
    }
}
