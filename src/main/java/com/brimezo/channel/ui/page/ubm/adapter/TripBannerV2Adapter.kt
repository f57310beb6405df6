/*
 * Binds a list of Media into fixed-width cards. Each card's left and right margins are set by its
 * position, which puts an edge margin at both ends and a fixed gap between cards. Clicking a card
 * opens its media through MediaRouter with SourcePage.UbmPage as the source.
 */
package com.brimezo.channel.ui.page.ubm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diff.ZenmeLorCallback
import app.util.DisplayUtils
import app.util.MediaRouter
import com.blankj.utilcode.util.SizeUtils
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.databinding.ListItemTripMediaBinding
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage

class TripBannerV2Adapter :
    ListAdapter<Media, TripBannerV2Adapter.TripBannerHolder>(ZenmeLorCallback()) {
    private val edgeMargin = SizeUtils.dp2px(14F)
    private val itemSpacing = SizeUtils.dp2px(7F)
    /**
     * Fits two cards plus both edge margins and one gap into the DisplayUtils.getScreenHeight()
     * value. For example, 2340px at 3px per dp gives (2340 - 84 - 21) / 2 = 1117px after integer
     * division.
     */
    private val itemWidth = (DisplayUtils.getScreenHeight() - edgeMargin * 2 - itemSpacing) / 2

    class TripBannerHolder(
        private val binding: ListItemTripMediaBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.onClickListener = View.OnClickListener {
                val media = binding.media
                // Reads binding.media at click time, so the click uses whatever item the holder
                // shows now. Before the first bind it is null and the click is ignored.
                if (media != null) {
                    MediaRouter.open(
                        it.context,
                        media,
                        SourcePage.UbmPage
                    )
                }
            }
        }

        fun bind(item: Media) {
            binding.media = item
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(
        holder: TripBannerHolder,
        position: Int
    ) {
        val lp = holder.itemView.layoutParams as RecyclerView.LayoutParams
        lp.width = itemWidth
        // Zero is tested first, so a one-item list gets the left edge margin but no right one.
        // With two items, the second gets a 7dp left gap and a 14dp right edge.
        when (holder.adapterPosition) {
            0 -> {
                lp.leftMargin = edgeMargin
                lp.rightMargin = 0
            }
            itemCount - 1 -> {
                lp.leftMargin = itemSpacing
                lp.rightMargin = edgeMargin
            }
            else -> {
                lp.leftMargin = itemSpacing
                lp.rightMargin = 0
            }
        }
        holder.itemView.layoutParams = lp
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TripBannerHolder {
        return TripBannerHolder(
            ListItemTripMediaBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


}
