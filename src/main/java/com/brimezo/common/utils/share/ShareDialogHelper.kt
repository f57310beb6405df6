package com.brimezo.common.utils.share

import android.app.Activity
import android.app.AlertDialog

/**
 * The share dialog: the user picks a WeChat friend or the WeChat timeline, and the option for
 * that target runs. One dialog shows at a time.
 */
class ShareDialogHelper {

    private var dialog: AlertDialog? = null

    fun show(activity: Activity, options: ShareDialogOptions) {
        dialog?.dismiss()
        dialog = AlertDialog.Builder(activity)
            .setTitle("分享到")
            .setItems(arrayOf("微信好友", "朋友圈")) { _, which ->
                when (which) {
                    0 -> options.onClickFriend()
                    1 -> options.onClickTimeline()
                }
            }
            .setNegativeButton("取消", null)
            .setOnDismissListener { dialog = null }
            .show()
    }
}
