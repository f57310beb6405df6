/*
 * Opens the task's jumpUrl through UrlRouter when invoked, with no tracking or statistic report.
 */
package com.brimezo.channel.ui.page.mainpage

import android.content.Context
import com.brimezo.channel.UrlRouter
import com.brimezo.channel.ui.page.mainpage.models.MainTask

class MainTaskOpenAction(
    private val task: MainTask
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        UrlRouter.openUrl(context, task.jumpUrl)
    }
}
