/*
 * Click handler for the bonus section's more entry: it tracks the tap, reports a click statistic
 * for the main page, then opens the URL given at construction.
 */
package com.brimezo.channel.ui.page.mainpage

import android.content.Context
import app.flow.FlowItemType
import app.flow.FlowTracker
import app.util.ReportStatistics
import app.util.Statistic
import com.brimezo.channel.UrlRouter
import com.brimezo.channel.ui.page.ubm.statistic.EventType
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage

class MainBonusMoreAction(private val url: String) : (Context) -> Unit {
    override fun invoke(context: Context) {
        FlowTracker.track(FlowItemType.MainBonusMore, "","更多")

        // A fixed button id and button name identify this click in the statistic report.
        ReportStatistics.report(
            context, Statistic(
                buttonId = "main_task_banner_jump_task_center_button",
                buttonName = "点击更多至任务中心页",
                sourcePage = SourcePage.MainPage,
                action = EventType.CLICK
            )
        )
        UrlRouter.openUrl(context, url)
    }

}
