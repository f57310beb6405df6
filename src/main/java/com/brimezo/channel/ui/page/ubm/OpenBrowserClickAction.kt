/*
 * Opens the ubmHome URL in BrowserActivity, then reports an auto click with the CLICK event type
 * value; no report is sent when the fragment's statistic helper is null.
 */
package com.brimezo.channel.ui.page.ubm

import com.brimezo.channel.ui.BrowserActivity
import com.brimezo.channel.ui.page.ubm.statistic.EventType
import api.ApiUrls

object OpenBrowserClickAction : (TripActiveFragment) -> Unit {
    override fun invoke(fragment: TripActiveFragment) {
        fragment.startActivity(BrowserActivity.createIntent(fragment.requireContext(), ApiUrls.ubmHome))
        fragment.statisticHelper?.reportAutoClick(EventType.CLICK.value)
    }
}
