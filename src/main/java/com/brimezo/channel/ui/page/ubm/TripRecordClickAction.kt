/*
 * Asks the permission checker for location service, with the result going to the fragment's
 * permission listener, then logs the ubm_trip_record_click event.
 */
package com.brimezo.channel.ui.page.ubm

import app.util.AnalyticsHelper

/**
 * 行程记录点击
 */
object TripRecordClickAction : (TripActiveFragment) -> Unit {
    override fun invoke(fragment: TripActiveFragment) {
        fragment.permissionChecker.requestLocationService(fragment.permissionResultListener)
        AnalyticsHelper.trackEvent(fragment.requireContext(), "ubm_trip_record_click")
    }
}
