/*
 * Opens the publicity detail page in BrowserActivity by formatting the public info's mpid into
 * Constant.URL_PUBLIC_DETAIL, then logs plan_publicity_click.
 */
package com.brimezo.channel.ui.page.main

import app.channel.core.config.Constant
import app.util.AnalyticsHelper
import com.brimezo.channel.ui.BrowserActivity

object PublicityDetailClick : (HomePageFragment) -> Unit {

    override fun invoke(fragment: HomePageFragment) {
        val publicInfo = fragment.viewModel.publicInfo.value
        // With no publicInfo value, nothing opens and nothing is logged.
        publicInfo?.run {
            fragment.startActivity(
                BrowserActivity.createIntent(
                    fragment.requireContext(),
                    String.format(Constant.URL_PUBLIC_DETAIL, mpid)
                )
            )
            AnalyticsHelper.trackEvent(fragment.requireContext(), "plan_publicity_click")
        }
    }

}
