/*
 * Starts the trip history summary activity and logs the ubm_trip_history_click event; both steps
 * call requireContext, so the fragment must be attached.
 */
package com.brimezo.channel.ui.page.ubm

import app.util.AnalyticsHelper

/**
 * 跳转行程历史页面
 */
object OpenTripHistoryAction : (TripActiveFragment) -> Unit {
    override fun invoke(fragment: TripActiveFragment) {
        fragment.startActivity(TripHistorySumActivity.createIntent(fragment.requireContext()))
        AnalyticsHelper.trackEvent(fragment.requireContext(), "ubm_trip_history_click")
    }
}
