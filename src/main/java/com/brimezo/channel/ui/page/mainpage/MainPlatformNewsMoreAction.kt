/*
 * Singleton click handler for the platform news more entry; it tracks the tap with an empty id,
 * then opens a fixed news center page URL.
 */
package com.brimezo.channel.ui.page.mainpage

import android.content.Context
import app.flow.FlowItemType
import app.flow.FlowTracker
import com.brimezo.channel.UrlRouter

object MainPlatformNewsMoreAction: (Context) -> Unit {
    override fun invoke(context: Context) {
        FlowTracker.track(FlowItemType.MainPlatformNewsMore,"","更多")
        UrlRouter.openUrl(context,"https://www.helpdesk.example/mobile/newsCenter.html")
    }
}
