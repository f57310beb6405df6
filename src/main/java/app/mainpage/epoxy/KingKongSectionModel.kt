/*
 * Binds a paged section in which each entry of data is one page of models, passed with spanCount
 * to EpoxyKingKongAdapter. The first bind creates the adapter, and later binds give it new data.
 * The banner height is then fixed from the fullest page, and the title view is hidden or shown
 * depending on whether title is empty.
 */
package app.mainpage.epoxy

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.EpoxyModel
import com.brimezo.channel.R
import com.brimezo.channel.ui.page.adapter.EpoxyKingKongAdapter
import com.youth.banner.indicator.RoundLinesIndicator
import app.base.BaseEpoxyModel
import app.util.intToPx
import kotlin.math.ceil

abstract class KingKongSectionModel : BaseEpoxyModel<KingKongBannerHolder>() {

    /**
     * Read when the adapter is created and in the height math, so a later change alters the height
     * but not an existing adapter; it must stay above zero for the division to give a real row
     * count.
     */
    var spanCount = 5

    lateinit var data: List<List<EpoxyModel<*>>>

    @set:JvmSynthetic
    lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Java callers see this setter as applyTitle.
     */
    @set:JvmName("applyTitle")
    var title = ""

    override fun bind(holder: KingKongBannerHolder) {
        holder.banner.apply {
            if (adapter == null) {
                setAdapter(EpoxyKingKongAdapter(data, spanCount))
            } else {
                adapter.setDatas(data)
            }
            adapter.notifyDataSetChanged()
            if (indicator == null && data.isEmpty().not()) {
                setIndicator(RoundLinesIndicator(holder.banner.context))
            }
            addBannerLifecycleObserver(lifecycleOwner)
            // itemCount is the size of the largest page, or 0 when data is empty, which makes the
            // height 0.
            var itemCount = data.maxOfOrNull { it.count() } ?: 0
            // Height fits the fullest page, e.g. 12 items at 5 per row gives 3 rows
            // times the item height.
            var bannerHeight = ceil(itemCount.toFloat() / spanCount).toInt() * resources.getDimensionPixelSize(
                    R.dimen.normal_king_kong_item_height)
            // extra height when there is more than one page
            if (data.isNotEmpty()) {
                // For example, 2 pages with at most 12 items at 5 per row give 3 item heights plus
                // intToPx(18); a single page adds nothing.
                bannerHeight += if (data.size > 1) {
                    intToPx(18)
                } else {
                    0
                }
            }
            // Assigning layoutParams back to the banner makes the view lay out again; changing
            // height alone would not.
            layoutParams.apply {
                height = bannerHeight
                layoutParams = this
            }
        }

        holder.title.apply {
            if (title.isEmpty()) {
                // Hidden when there is no title; shown again when a title is bound.
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = title
            }
        }

    }

    /**
     * Asks Epoxy to save and restore this view's state, such as the current page, when it is
     * recycled.
     */
    override fun shouldSaveViewState(): Boolean = true
}
