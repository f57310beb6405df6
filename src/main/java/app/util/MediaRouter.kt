package app.util

import android.content.Context
import app.statistic.PitStatisticHelper
import com.brimezo.channel.UrlRouter
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage

/**
 * Opens a server media item (banner, king-kong, pit entry ...): the click is reported for the
 * page it was shown on, then its jumpUrl goes through UrlRouter, which picks the native page named
 * by nativeJumpType or falls back to the browser.
 */
object MediaRouter {

    @JvmStatic
    fun open(context: Context, media: Media, page: SourcePage?) {
        PitStatisticHelper.reportClick(context, media, page)
        UrlRouter.openUrl(context, media.jumpUrl)
    }
}
