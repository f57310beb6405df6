/*
 * Invoking it only records a message-center flow event labelled with the localized
 * notification_center string, and no screen is opened.
 */
package com.brimezo.channel.ui.page.mine

import com.brimezo.channel.R
import app.flow.FlowItemType
import app.flow.FlowTracker

object NotificationCenterAction : ((MineFragment) -> Unit) {

    override operator fun invoke(fragment: MineFragment) {
        FlowTracker.track(
            FlowItemType.MineTopMessageCenter,
            "",
            fragment.getString(R.string.notification_center)
        )
    }
}
