/*
 * Opens the help page in the in-app browser for the given fragment, then records a help click
 * event for analytics.
 */
package com.brimezo.channel.ui.page.new_mine

import app.channel.core.config.Constant
import app.util.AnalyticsHelper
import com.brimezo.channel.ui.BrowserActivity

object HelpAction : (NewMineFragment) -> Unit {
    override fun invoke(fragment: NewMineFragment) {
        fragment.startActivity(BrowserActivity.createIntent(fragment.requireContext(), Constant.URL_HELP))
        AnalyticsHelper.trackEvent(fragment.requireContext(), "me_help_click")
    }
}
