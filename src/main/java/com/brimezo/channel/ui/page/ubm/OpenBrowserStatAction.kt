/*
 * Reports an auto-drive click first, if a statistic helper exists, and then opens the ubmHome URL
 * in BrowserActivity.
 */
package com.brimezo.channel.ui.page.ubm

import com.brimezo.channel.ui.BrowserActivity
import api.ApiUrls

object OpenBrowserStatAction : (TripActiveFragment) -> Unit {
    override fun invoke(fragment: TripActiveFragment) {
        fragment.statisticHelper?.reportAutoDriveClick()
        fragment.startActivity(BrowserActivity.createIntent(fragment.requireContext(), ApiUrls.ubmHome))
    }
}
