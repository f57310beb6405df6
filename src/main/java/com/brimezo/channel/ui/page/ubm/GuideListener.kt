/*
 * Hides the red packet view while a guide is on screen and shows it again on dismissal if the
 * active info still asks for it. Dismissing a guide that is not the settings guide then posts the
 * controller's toolbar guide to the main handler after 500 ms, so one guide follows another.
 */
package com.brimezo.channel.ui.page.ubm

import android.view.View
import com.binioter.guideview.GuideBuilder
import com.brimezo.channel.ui.page.ubm.bean.ActiveInfo
import app.util.MainHandler

/**
 * 手引显示与关闭的监听逻辑
 */
class GuideListener(
    private val fragment: TripActiveFragment,
    private val activeInfo: ActiveInfo,
    private val isSettingsGuide: Boolean,
    private val controller: TripActiveFragment.GuideController,
) : GuideBuilder.OnVisibilityChangedListener {
    private fun runDelayedRefresh(controller: TripActiveFragment.GuideController, activeInfo: ActiveInfo) {
        controller.showToolbarGuide(activeInfo)
    }

    override fun onDismiss() {
        // 如果需要展示红包，在关闭手引之后重新显示
        if (activeInfo.needShowedRedPacket()) {
            fragment.dataBinding.redPacketView.visibility = View.VISIBLE
        }
        // A settings guide schedules nothing after it closes, so no toolbar guide follows it.
        if (!isSettingsGuide) {
            // 延迟 500ms 后回调手引控制器
            MainHandler.postDelayed({ runDelayedRefresh(controller, activeInfo) }, 500L)
        }
    }

    override fun onShown() {
        fragment.dataBinding.redPacketView.visibility = View.GONE
    }
}
