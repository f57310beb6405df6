package com.brimezo.channel.ui.page.new_mine

import app.channel.core.config.Constant
import app.channel.core.util.AnalyticsUtils
import com.brimezo.channel.ui.BrowserActivity

object HelpAction : (NewMineFragment) -> Unit {
    override fun invoke(fragment: NewMineFragment) {
        fragment.startActivity(BrowserActivity.createIntent(fragment.requireContext(), Constant.URL_HELP))
        AnalyticsUtils.trackEvent(fragment.requireContext(), "me_help_click")
    }
}
