/*
 * Opens the ubmHome URL in BrowserActivity, then reports a settings click through the fragment's
 * statistic helper, if present.
 */
package com.brimezo.channel.ui.page.ubm

import com.brimezo.channel.ui.BrowserActivity
import api.ApiUrls

object OpenRulesBrowserAction : (TripActiveFragment) -> Unit {
    override fun invoke(fragment: TripActiveFragment) {
        fragment.startActivity(BrowserActivity.createIntent(fragment.requireContext(), ApiUrls.ubmHome))
        fragment.statisticHelper?.reportSettingClick()
    }
}
