/*
 * Opens a fixed FAQ URL in BrowserActivity from the fragment's context, then logs the
 * plan_problem_more_click analytics event after the activity start is requested.
 */
package com.brimezo.channel.ui.page.main

import app.util.AnalyticsHelper
import com.brimezo.channel.ui.BrowserActivity

object ProblemMoreClick : (HomePageFragment) -> Unit {

    override fun invoke(fragment: HomePageFragment) {
        fragment.requireContext().startActivity(
            BrowserActivity.createIntent(
                fragment.requireContext(),
                "https://wiki.example/docs/plan-faq"
            )
        )
        AnalyticsHelper.trackEvent(fragment.requireContext(), "plan_problem_more_click")
    }

}
