/*
 * Formats the stored vin into the policy URL template using the default locale, then opens the
 * resulting page in the in-app browser.
 */
package com.brimezo.channel.ui.page.new_mine

import app.channel.core.config.Constant
import com.brimezo.channel.ui.BrowserActivity
import java.util.Locale

class InsurancePolicyAction(private val vin: String) : (NewMineFragment) -> Unit {
    override fun invoke(fragment: NewMineFragment) = fragment.startActivity(BrowserActivity.createIntent(
        fragment.requireContext(),
        String.format(Locale.getDefault(), Constant.URL_INSURANCE_MY_POLICY, vin)
    ))
}
