/*
 * Logs the ubm_home_rules1_click analytics event, then opens the rules URL in BrowserActivity; it
 * differs from the red packet action only in the event name and the URL.
 */
package com.brimezo.channel.ui.page.ubm

import com.brimezo.channel.ui.BrowserActivity
import app.util.AnalyticsHelper
import api.ApiUrls

/**
 * 规则入口点击：埋点并打开规则页面
 */
object RulesClickAction : (TripActiveFragment) -> Unit {
    override fun invoke(fragment: TripActiveFragment) {
        AnalyticsHelper.trackEvent(fragment.requireContext(), "ubm_home_rules1_click")
        fragment.startActivity(BrowserActivity.createIntent(fragment.requireContext(), ApiUrls.rules))
    }
}
