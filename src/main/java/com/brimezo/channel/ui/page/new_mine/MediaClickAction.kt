/*
 * Hands the stored media to MediaRouter with the mine page as its source, so all routing for the
 * clicked item happens there.
 */
package com.brimezo.channel.ui.page.new_mine

import app.util.MediaRouter
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage

class MediaClickAction(private val media: Media) : (NewMineFragment) -> Unit {
    override fun invoke(fragment: NewMineFragment) {
        MediaRouter.open(fragment.requireContext(), media, SourcePage.MinePage)
    }
}
