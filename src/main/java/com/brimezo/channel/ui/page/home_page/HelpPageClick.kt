/*
 * Starts the browser activity on the fixed help page URL, reading no view model state and sending
 * no analytics event.
 */
package com.brimezo.channel.ui.page.home_page

import api.ApiUrls
import com.brimezo.channel.ui.BrowserActivity

object HelpPageClick : (HomePageFragment) -> Unit {
    override fun invoke(fragment: HomePageFragment) {
        fragment.requireContext().startActivity(
            BrowserActivity.factory.createIntent(
                fragment.requireContext(),
                ApiUrls.URL_HELP_PAGE
            )
        )
    }
}
