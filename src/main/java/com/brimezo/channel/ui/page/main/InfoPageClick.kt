/*
 * Invoked with a HomePageFragment, starts BrowserActivity on Constant.URL_INFO_PAGE using the
 * fragment's context, so requireContext throws if the fragment is detached.
 */
package com.brimezo.channel.ui.page.main

import app.channel.core.config.Constant
import com.brimezo.channel.ui.BrowserActivity

object InfoPageClick : (HomePageFragment) -> Unit {

    override fun invoke(fragment: HomePageFragment) {
        fragment.requireContext().startActivity(
            BrowserActivity.createIntent(
                fragment.requireContext(),
                Constant.URL_INFO_PAGE
            )
        )
    }

}
