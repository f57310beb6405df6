/*
 * Opens the message-center web page in BrowserActivity, then records me_message_click.
 */
package com.brimezo.channel.ui.page.mine

import app.util.AnalyticsHelper
import com.brimezo.channel.ui.BrowserActivity
import api.ApiUrls

object OpenMessageAction : (MineFragment) -> Unit {
    override fun invoke(fragment: MineFragment) {
        // Builds the intent with requireActivity, which throws unless the fragment is attached to
        // an activity.
        fragment.startActivity(
            BrowserActivity.factory.createIntent(
                fragment.requireActivity(),
                ApiUrls.URL_MESSAGE_CENTER
            )
        )
        AnalyticsHelper.trackEvent(fragment.requireContext(), "me_message_click")
    }
}
