package com.brimezo.channel.ui.page.main

import app.shared.core.util.AnalyticsUtils
import com.brimezo.channel.ui.BrowserActivity

object ProblemMoreClick : (HomePageFragment) -> Unit {

    override fun invoke(fragment: HomePageFragment) {
        fragment.requireContext().startActivity(
            BrowserActivity.createIntent(
                fragment.requireContext(),
                "https://wiki.example/docs/plan-faq"
            )
        )
        AnalyticsUtils.onEvent(fragment.requireContext(), "plan_problem_more_click")
    }

}
