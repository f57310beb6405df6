/*
 * Handles a tap on the electronic certificates entry. It reads the loaded vehicle detail from the
 * fragment's view model and opens a TopBarActivity hosting DownloadElectVouFragment, passing that
 * vehicle's id. It then logs an analytics event.
 */
package com.brimezo.channel.ui.page.home_page

import android.os.Bundle
import app.util.AnalyticsHelper
import com.brimezo.channel.R
import com.brimezo.channel.data.model.plan.VehicleDetail
import com.brimezo.channel.ui.TopBarActivity
import com.brimezo.channel.ui.page.carinvoice.DownloadElectVouFragment
import com.brimezo.channel.vm.state.HomePageViewModel

object ElectronicCertificateClick : (HomePageFragment) -> Unit {
    override fun invoke(fragment: HomePageFragment) {
        val viewModel: HomePageViewModel = fragment.viewModel
        // If no vehicle detail has loaded yet, the tap does nothing and no event is logged.
        val detail: VehicleDetail = viewModel.vehicleDetail.value ?: return

        val bundle = Bundle().apply { putString("VEHICLE_ID", detail.id) }
        fragment.startActivity(
            TopBarActivity.makeIntent(
                fragment.requireContext(),
                R.string.home_page_electronic_certificates,
                DownloadElectVouFragment::class.java.name,
                bundle
            )
        )

        AnalyticsHelper.trackEvent(fragment.requireContext(), "plan_credentials_click")
    }
}
