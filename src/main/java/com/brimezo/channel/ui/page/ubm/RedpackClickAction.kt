/*
 * Logs the ubm_home_redpack_click analytics event, then opens the redPacket URL in
 * BrowserActivity; both steps call requireContext, so the fragment must be attached.
 */
package com.brimezo.channel.ui.page.ubm

import com.brimezo.channel.ui.BrowserActivity
import app.util.AnalyticsHelper
import api.ApiUrls

/**
 * 红包入口点击：埋点并打开红包页面
 */
object RedpackClickAction : (TripActiveFragment) -> Unit {
    override fun invoke(fragment: TripActiveFragment) {
        AnalyticsHelper.trackEvent(fragment.requireContext(), "ubm_home_redpack_click")
        fragment.startActivity(BrowserActivity.createIntent(fragment.requireContext(), ApiUrls.redPacket))
    }
}
