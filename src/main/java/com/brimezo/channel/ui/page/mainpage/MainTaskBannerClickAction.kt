/*
 * Reports a click on one task banner item as a main-page statistic carrying the task id; it does
 * not open the task.
 */
package com.brimezo.channel.ui.page.mainpage

import android.content.Context
import app.util.ReportStatistics
import app.util.Statistic
import com.brimezo.channel.ui.page.mainpage.models.MainTask
import com.brimezo.channel.ui.page.ubm.statistic.EventType
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage

class MainTaskBannerClickAction(
    private val index: Int,
    private val task: MainTask
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        // The zero-based index becomes a one-based number: index 0 gives main_task_banner_item_1
        // and a button name for task 1.
        val buttonId = "main_task_banner_item_%d".format(index + 1)
        val buttonName = "点击%d号任务".format(index + 1)
        val event = Statistic(
            buttonId = buttonId,
            buttonName = buttonName,
            sourcePage = SourcePage.MainPage,
            action = EventType.CLICK,
            customParams = mapOf(
                "id" to task.id.toString()
            )
        )
        ReportStatistics.report(context, event)
    }
}
