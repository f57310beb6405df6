/*
 * Formats the loaded vehicle's maid into the case detail URL, shows that page in the browser
 * activity and then records an analytics event.
 */
package com.brimezo.channel.ui.page.home_page

import api.ApiUrls
import app.util.AnalyticsHelper
import com.brimezo.channel.data.model.plan.VehicleDetail
import com.brimezo.channel.ui.BrowserActivity
import com.brimezo.channel.vm.state.HomePageViewModel

object RepairRecordClick : (HomePageFragment) -> Unit {
    override fun invoke(fragment: HomePageFragment) {
        val viewModel: HomePageViewModel = fragment.viewModel
        // If no vehicle detail has loaded, the click is dropped silently.
        val detail: VehicleDetail = viewModel.vehicleDetail.value ?: return

        fragment.startActivity(
            BrowserActivity.factory.createIntent(
                fragment.requireContext(),
                String.format(ApiUrls.URL_MY_CASE_DETAIL, detail.maid),
            )
        )
        AnalyticsHelper.trackEvent(fragment.requireContext(), "plan_repair_click")
    }
}
