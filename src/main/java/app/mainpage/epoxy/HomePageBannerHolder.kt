/*
 * Looks up the banner row's root frame and its banner widget, which is typed to show Media items
 * through HomePageBannerAdapter.
 */
package app.mainpage.epoxy

import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.ui.page.adapter.HomePageBannerAdapter
import com.youth.banner.Banner
import app.base.BaseEpoxyHolder
import android.widget.FrameLayout

class HomePageBannerHolder : BaseEpoxyHolder() {
    val root by bind<FrameLayout>(com.brimezo.channel.R.id.root)
    val banner by bind<Banner<Media, HomePageBannerAdapter>>(com.brimezo.channel.R.id.banner)
}
