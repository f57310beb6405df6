package com.brimezo.channel.ui.page.mainpage

import android.content.Context
import app.report.MediaShowReporter
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage

class MainMediaListOpenAction(
    private val list: List<Media>
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        list.forEach {
            MediaShowReporter.reportShow(context, it, SourcePage.MainPage.MAIN_PAGE)
        }
    }
}
