/*
 * Formats the mpid of the view model's publicInfo into the public detail URL, starts the browser
 * activity from the fragment and then logs an analytics event.
 */
package com.brimezo.channel.ui.page.home_page

import api.ApiUrls
import app.util.AnalyticsHelper
import com.brimezo.channel.data.model.cooperation.PublicInfo
import com.brimezo.channel.ui.BrowserActivity
import com.brimezo.channel.vm.state.HomePageViewModel

object PublicDetailClick : (HomePageFragment) -> Unit {
    override fun invoke(fragment: HomePageFragment) {
        val viewModel: HomePageViewModel = fragment.viewModel
        // Returns before navigating or logging when publicInfo has no value.
        val detail: PublicInfo = viewModel.publicInfo.value ?: return

        fragment.startActivity(
            BrowserActivity.factory.createIntent(
                fragment.requireContext(),
                String.format(ApiUrls.URL_PUBLIC_DETAIL, detail.mpid),
            )
        )
        AnalyticsHelper.trackEvent(fragment.requireContext(), "plan_publicity_click")
    }
}
