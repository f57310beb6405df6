/*
 * Feeds paged FeedMedia entries into FeedItemHolder cards and compares pages with the diff
 * callback passed in. Clicks and attachment to the window become onItemClick and onItemVisible
 * calls, using the entry at the holder's current position. updatePraise patches a loaded entry's
 * praise count in place and rebinds its card.
 */
package com.brimezo.channel.ui.page.mainpage

import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.ui.page.mainpage.models.FeedMedia
import com.brimezo.channel.ui.page.mainpage.models.PraiseUpdate

class MainFlowAdapter(
        diffCallback: DiffUtil.ItemCallback<FeedMedia>,
        private val onItemClick: (position: Int, media: Media) -> Unit,
        private val onItemVisible: (media: Media) -> Unit,
) :
        PagingDataAdapter<FeedMedia, FeedItemHolder>(diffCallback) {
    override fun onBindViewHolder(holder: FeedItemHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for a placeholder that is not yet loaded, and the card then keeps
        // what it showed before.
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedItemHolder {
        return parent.run {
            FeedItemHolder.create(this).apply {
                // The listener is set once per holder and reads the position at click time, so it
                // stays correct after the holder is rebound to another entry.
                itemView.setOnClickListener {
                    val position = bindingAdapterPosition
                    // NO_POSITION means the holder is being removed or its position is pending a
                    // layout, so the click is ignored.
                    if (position == RecyclerView.NO_POSITION) {
                        return@setOnClickListener
                    }
                    val media = getItem(position) ?: return@setOnClickListener
                    onItemClick.invoke(position, media)
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: FeedItemHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.bindingAdapterPosition
        // The bounds check guards against a position past the current item count; null
        // placeholders trigger no visibility call.
        val media = if (position != RecyclerView.NO_POSITION && position < itemCount) getItem(position) else null
        media?.let {
            onItemVisible.invoke(media)
        }
    }

    fun updatePraise(update: PraiseUpdate){
        val feedMedia = getItem(update.position)
        // The entry is changed in place, so the diff cannot see the change and notifyItemChanged
        // forces a rebind. A null entry or an unchanged count does nothing.
        if(feedMedia is FeedMedia && feedMedia.praise != update.praise){
            feedMedia.updatePraiseNum(update.praise)
            notifyItemChanged(update.position)
        }
    }
}
