/*
 * On invoke, logs a customer-service flow event, then enters the Udesk chat from the fragment's
 * context.
 */
package com.brimezo.channel.ui.page.mine

import com.brimezo.channel.R
import com.brimezo.channel.UdeskController
import app.flow.FlowItemType
import app.flow.FlowTracker

object CustomerServiceClickAction : ((MineFragment) -> Unit) {

    override operator fun invoke(fragment: MineFragment) {
        FlowTracker.track(
            FlowItemType.MineCustomerService,
            "",
            fragment.getString(R.string.customer_service)
        )
        // Passes null as the second argument and needs the fragment attached, since requireContext
        // throws otherwise.
        UdeskController.getInstance().entryChat(fragment.requireContext(), null)
    }
}
