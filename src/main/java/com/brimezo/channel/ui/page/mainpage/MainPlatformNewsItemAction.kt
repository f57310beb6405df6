/*
 * Click handler for a platform news item: it tracks the media id and title, then opens the media's
 * jumpUrl through UrlRouter instead of MediaRouter.
 */
package com.brimezo.channel.ui.page.mainpage

import android.content.Context
import app.flow.FlowItemType
import app.flow.FlowTracker
import com.brimezo.channel.UrlRouter
import com.brimezo.channel.data.model.common.Media

class MainPlatformNewsItemAction(
    private val media:Media
): (Context) -> Unit {
    override fun invoke(context: Context) {
        FlowTracker.track(FlowItemType.MainPlatformNewsItem,media.mediaId, media.title)
        UrlRouter.openUrl(context, media.jumpUrl)
    }

}
