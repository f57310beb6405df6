/*
 * Opens the insurance claims web page for one vehicle in BrowserActivity, with no tracking.
 */
package com.brimezo.channel.ui.page.mine

import com.brimezo.channel.ui.BrowserActivity
import api.ApiUrls
import java.util.Locale

class OpenMyClaimsAction(private val vin: String) :
    ((MineFragment) -> Unit) {
    override fun invoke(fragment: MineFragment) {
        // The vin fills the placeholder in URL_INSURANCE_MY_CLAIMS, formatted with the device's
        // default locale.
        fragment.startActivity(
            BrowserActivity.factory.createIntent(
                fragment.requireContext(),
                String.format(Locale.getDefault(), ApiUrls.URL_INSURANCE_MY_CLAIMS, vin)
            )
        )
    }
}
