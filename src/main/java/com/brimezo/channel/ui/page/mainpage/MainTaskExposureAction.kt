/*
 * Reports a main-page exposure event for the task banner under a fixed button id and name.
 */
package com.brimezo.channel.ui.page.mainpage

import android.content.Context
import app.util.ReportStatistics
import app.util.Statistic
import com.brimezo.channel.ui.page.ubm.statistic.EventType
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage

class MainTaskExposureAction(
    private val customParams: Map<String,String>
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        // The caller's customParams map goes into the Statistic as given, so its keys decide what
        // the exposure report carries.
        ReportStatistics.report(
            context, Statistic(
                buttonId = "main_task_banner_item_exposure",
                buttonName = "任务曝光",
                sourcePage = SourcePage.MainPage,
                action = EventType.EXPOSURE,
                customParams = customParams
            )
        )
    }
}
