package com.brimezo.channel.common.jsinterface

import com.blankj.utilcode.util.ToastUtils

/**
 * Callback that ignores its string list and always shows one fixed short toast.
 */
object ImageDownloadFailedToast : (List<String>) -> Unit {

    override fun invoke(result: List<String>) {
        ToastUtils.showShort("无法下载图片")
    }

}
