/*
 * Logs a functions-grid tap with its position and media, then routes that media through
 * MediaRouter with MinePage as the source.
 */
package com.brimezo.channel.ui.page.mine

import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage
import app.util.MediaRouter
import app.flow.FlowItemType
import app.flow.FlowTracker

class OpenFunctionAction(
    private val index: Int,
    private val media: Media,
    private val fragment: MineFragment
) : ((MineFragment) -> Unit) {
    /**
     * The argument is not used, and the context comes from the fragment captured in the
     * constructor.
     */
    override fun invoke(it: MineFragment) {
        FlowTracker.track(FlowItemType.MineFunctions, index, media)
        MediaRouter.open(fragment.requireContext(), media, SourcePage.MinePage)
    }
}
