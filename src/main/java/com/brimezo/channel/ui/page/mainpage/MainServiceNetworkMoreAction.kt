/*
 * Singleton click handler for the service network more entry; it tracks the tap with an empty id,
 * then opens a fixed service network page URL.
 */
package com.brimezo.channel.ui.page.mainpage

import android.content.Context
import app.flow.FlowItemType
import app.flow.FlowTracker
import com.brimezo.channel.UrlRouter

object MainServiceNetworkMoreAction: (Context) -> Unit {
    override fun invoke(context: Context) {
        FlowTracker.track(FlowItemType.MainServiceNetworkMore,"","更多")
        UrlRouter.openUrl(context,"https://www.helpdesk.example/mobile/serviceNetwork.html")
    }
}
