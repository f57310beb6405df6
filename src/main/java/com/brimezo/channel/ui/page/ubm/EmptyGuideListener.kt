package com.brimezo.channel.ui.page.ubm

import com.binioter.guideview.f_2

/**
 * 空的手引监听器
 * */
class EmptyGuideListener : f_2.b_2 {
    override fun onDismiss() {
        // do nothing
    }

    override fun onShown() {
        // do nothing
    }
}
