package com.brimezo.channel.ui.page.mine

import com.blankj.utilcode.util.w_2

object ShowEmptyToastAction : (() -> Unit) {
    override operator fun invoke() {
        w_2.a("")
    }
}
