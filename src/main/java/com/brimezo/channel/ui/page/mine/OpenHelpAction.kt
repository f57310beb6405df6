/*
 * Opens the help web page in BrowserActivity, then logs the me_help_click analytics event.
 */
package com.brimezo.channel.ui.page.mine

import app.util.AnalyticsHelper
import com.brimezo.channel.ui.BrowserActivity
import api.ApiUrls

object OpenHelpAction : ((MineFragment) -> Unit) {
    override fun invoke(fragment: MineFragment) {
        // The URL is the fixed ApiUrls.URL_HELP, so every invocation opens the same page.
        fragment.startActivity(
            BrowserActivity.factory.createIntent(
                fragment.requireContext(),
                ApiUrls.URL_HELP
            )
        )
        AnalyticsHelper.trackEvent(fragment.requireContext(), "me_help_click")
    }
}
