/*
 * Opens the electronic-certificate download page for one vehicle, then logs an analytics event.
 */
package com.brimezo.channel.ui.page.mine

import android.os.Bundle
import com.brimezo.channel.R
import com.brimezo.channel.ui.TopBarActivity
import com.brimezo.channel.ui.page.carinvoice.DownloadElectVouFragment
import app.util.AnalyticsHelper

/**
 * Holds the vehicle id, which reaches DownloadElectVouFragment as the VEHICLE_ID bundle argument.
 */
class OpenCertificateAction(private val vid: String) : ((MineFragment) -> Unit) {
    override fun invoke(fragment: MineFragment) {

        val bundle = Bundle().apply {
            putString("VEHICLE_ID", vid)
        }
        // TopBarActivity hosts DownloadElectVouFragment by class name, titles it with the
        // certificates string and hands it the bundle.
        fragment.startActivity(
            TopBarActivity.makeIntent(
                fragment.requireContext(),
                R.string.home_page_electronic_certificates,
                DownloadElectVouFragment::class.java.name,
                bundle
            )
        )
        AnalyticsHelper.trackEvent(fragment.requireContext(), "me_card_credentials_click")
    }
}
