/*
 * A guide visibility listener that ignores both the shown and the dismissed callbacks.
 */
package com.brimezo.channel.ui.page.ubm

import com.binioter.guideview.GuideBuilder

/**
 * 空的手引监听器
 * */
class EmptyGuideListener : GuideBuilder.OnVisibilityChangedListener {
    override fun onDismiss() {
        // do nothing
    }

    override fun onShown() {
        // do nothing
    }
}
