/*
 * Click handler for a main-page bonus item: invoking it with a Context tracks the tap, then opens
 * the held media.
 */
package com.brimezo.channel.ui.page.mainpage

import android.content.Context
import app.flow.FlowItemType
import app.flow.FlowTracker
import app.util.MediaRouter
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage

class MainBonusItemClickAction(
    private val media:Media
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        // The media id is passed to the tracker as a string here.
        FlowTracker.track(FlowItemType.MainBonusItem, media.mediaId.toString(),media.title)
        MediaRouter.open(context,media,SourcePage.MainPage)
    }
}
