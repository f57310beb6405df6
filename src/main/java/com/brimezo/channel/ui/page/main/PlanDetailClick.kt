/*
 * Opens the current plan's detail page in BrowserActivity by formatting the plan's oid into
 * Constant.URL_PLAN_DETAIL, then logs the plan_plan_click analytics event.
 */
package com.brimezo.channel.ui.page.main

import app.channel.core.config.Constant
import app.util.AnalyticsHelper
import com.brimezo.channel.ui.BrowserActivity

object PlanDetailClick : (HomePageFragment) -> Unit {

    override fun invoke(fragment: HomePageFragment) {
        val planDetail = fragment.viewModel.planDetail.value
        // While planDetail holds null, neither the page opens nor the event is logged.
        planDetail?.run {
            fragment.requireContext().startActivity(
                BrowserActivity.createIntent(
                    fragment.requireContext(),
                    String.format(Constant.URL_PLAN_DETAIL, oid)
                )
            )
            AnalyticsHelper.trackEvent(fragment.requireContext(), "plan_plan_click")
        }
    }

}
