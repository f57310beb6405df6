/*
 * Logs an order-entry tap with its list position and media, then lets MediaRouter open that media,
 * tagged with MinePage.
 */
package com.brimezo.channel.ui.page.mine

import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage
import app.util.MediaRouter
import app.flow.FlowItemType
import app.flow.FlowTracker

class OpenOrderAction(private val index: Int, private val media: Media) :
    ((MineFragment) -> Unit) {
    /**
     * Tracking runs before navigation, so the event is already recorded if routing throws.
     */
    override fun invoke(fragment: MineFragment) {
        FlowTracker.track(FlowItemType.MineOrder, index, media)
        MediaRouter.open(fragment.requireContext(), media, SourcePage.MinePage)
    }
}
