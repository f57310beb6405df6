/*
 * Opens a fixed FAQ page in the browser activity and then logs the problem-more analytics event,
 * without reading any view model state.
 */
package com.brimezo.channel.ui.page.home_page

import app.util.AnalyticsHelper
import com.brimezo.channel.ui.BrowserActivity

object ProblemMoreClick : (HomePageFragment) -> Unit {
    override fun invoke(fragment: HomePageFragment) {
        fragment.requireContext().startActivity(
            BrowserActivity.factory.createIntent(
                fragment.requireContext(),
                "https://docs.example/wiki/faq/1000001"
            )
        )
        AnalyticsHelper.trackEvent(fragment.requireContext(), "plan_problem_more_click")
    }
}
