/*
 * Opens the held media through MediaRouter with MainPage as source page, without any tracking or
 * statistic call.
 */
package com.brimezo.channel.ui.page.mainpage

import android.content.Context
import app.util.MediaRouter
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage

class MainMediaOpenAction(
    private val media: Media
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        MediaRouter.open(context, media, SourcePage.MainPage)
    }
}
