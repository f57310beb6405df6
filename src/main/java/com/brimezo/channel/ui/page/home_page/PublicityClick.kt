/*
 * Opens the fixed publicity URL in the browser activity and logs an analytics event; it reads no
 * view model data, so it does not wait on anything loading.
 */
package com.brimezo.channel.ui.page.home_page

import api.ApiUrls
import app.util.AnalyticsHelper
import com.brimezo.channel.ui.BrowserActivity

object PublicityClick : (HomePageFragment) -> Unit {
    override fun invoke(fragment: HomePageFragment) {
        fragment.requireContext().startActivity(
            BrowserActivity.factory.createIntent(
                fragment.requireContext(),
                ApiUrls.URL_PUBLICITY
            )
        )
        AnalyticsHelper.trackEvent(fragment.requireContext(), "plan_publicitys_click")
    }
}
