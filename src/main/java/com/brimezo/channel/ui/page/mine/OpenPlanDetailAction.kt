/*
 * Opens the plan detail web page for an order in BrowserActivity, then logs
 * me_card_information_click.
 */
package com.brimezo.channel.ui.page.mine

import app.util.AnalyticsHelper
import com.brimezo.channel.ui.BrowserActivity
import api.ApiUrls

class OpenPlanDetailAction(private val orderId: String) :
    ((MineFragment) -> Unit) {
    override fun invoke(fragment: MineFragment) {
        // The order id fills the placeholder in URL_PLAN_DETAIL, and unlike the insurance actions
        // no Locale is passed to format.
        fragment.startActivity(
            BrowserActivity.factory.createIntent(
                fragment.requireContext(),
                String.format(
                    ApiUrls.URL_PLAN_DETAIL,
                    orderId
                )
            )
        )
        AnalyticsHelper.trackEvent(fragment.requireContext(), "me_card_information_click")
    }
}
