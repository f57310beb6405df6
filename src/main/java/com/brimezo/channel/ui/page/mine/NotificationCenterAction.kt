package com.brimezo.channel.ui.page.mine

import com.brimezo.channel.R
import tracking.FlowItemType
import tracking.FlowTracker

object NotificationCenterAction : ((MineFragment) -> Unit) {

    override operator fun invoke(fragment: MineFragment) {
        FlowTracker.report(
            FlowItemType.MineTopMessageCenter,
            "",
            fragment.getString(R.string.notification_center)
        )
    }
}
