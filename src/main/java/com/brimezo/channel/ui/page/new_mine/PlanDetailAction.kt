/*
 * Formats the order id into the plan detail URL template with the default locale, opens it in the
 * in-app browser, then tracks a card information click.
 */
package com.brimezo.channel.ui.page.new_mine

import app.channel.core.config.Constant
import app.util.AnalyticsHelper
import com.brimezo.channel.ui.BrowserActivity

class PlanDetailAction(private val orderId: String) : (NewMineFragment) -> Unit {
    override fun invoke(fragment: NewMineFragment) {
        fragment.startActivity(BrowserActivity.createIntent(fragment.requireContext(), String.format(Constant.URL_PLAN_DETAIL, orderId)))
        AnalyticsHelper.trackEvent(fragment.requireContext(), "me_card_information_click")
    }
}
