/*
 * Invoked with a Context, it reports the held media as shown on the main page via
 * PitStatisticHelper.reportShow; no navigation happens.
 */
package com.brimezo.channel.ui.page.mainpage

import android.content.Context
import app.statistic.PitStatisticHelper
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage

class MainMediaContextOpenAction(
    private val media: Media
) : (Context) -> Unit{
    override fun invoke(context: Context) {
        PitStatisticHelper.reportShow(context,media,SourcePage.MainPage)
    }
}
