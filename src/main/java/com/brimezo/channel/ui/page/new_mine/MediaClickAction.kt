package com.brimezo.channel.ui.page.new_mine

import app.channel.core.ui.page.media.source.MediaSource
import app.channel.core.util.JumpUtils
import com.brimezo.channel.data.model.common.Media

class MediaClickAction(private val media: Media) : (NewMineFragment) -> Unit {
    override fun invoke(fragment: NewMineFragment) {
        JumpUtils.jumpToMedia(fragment.requireContext(), media, MediaSource.MINE_PAGE)
    }
}
