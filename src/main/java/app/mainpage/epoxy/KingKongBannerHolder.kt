/*
 * Looks up a paged banner whose pages are lists of Epoxy models shown through
 * EpoxyKingKongAdapter, plus the section title text view.
 */
package app.mainpage.epoxy

import android.widget.TextView
import com.brimezo.channel.R
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.ui.page.adapter.EpoxyKingKongAdapter
import com.youth.banner.Banner
import app.base.BaseEpoxyHolder

class KingKongBannerHolder : BaseEpoxyHolder() {
    val banner by bind<Banner<List<com.airbnb.epoxy.EpoxyModel<*>>, EpoxyKingKongAdapter>>(R.id.banner)
    val title by bind<TextView>(R.id.text_view_section_title)
}
