/*
 * Feeds paged FeedMedia into VideoItemHolder cards and reports clicks, cards coming on screen, and
 * praise changes back to the caller. Positions are read from the holder when each event happens,
 * and null items from getItem are skipped.
 */
package com.brimezo.channel.ui.page.mainpage.category_page.video

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.ui.page.mainpage.models.FeedMedia
import com.brimezo.channel.ui.page.mainpage.models.PraiseUpdate

class VideoListAdapter(
    diffCallback: DiffUtil.ItemCallback<FeedMedia>,
    val onItemClicked: (Int, Media) -> Unit,
    val onItemVisible: (Media) -> Unit
) : PagingDataAdapter<FeedMedia, VideoItemHolder>(diffCallback) {

    override fun onBindViewHolder(holder: VideoItemHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoItemHolder {
        return VideoItemHolder.create(parent).apply {
            val itemHolder = this
            // The listener is set once per holder, so the position is looked up at click time; it
            // is NO_POSITION until pending adapter changes are laid out.
            itemView.setOnClickListener {
                val index = itemHolder.bindingAdapterPosition
                if (index != RecyclerView.NO_POSITION) {
                    getItem(index)?.let { content ->
                        onItemClicked(index, content)
                    }
                }
            }
        }
    }

    /**
     * This fires on every attach, so one item can be reported again each time it scrolls back into
     * view.
     */
    override fun onViewAttachedToWindow(holder: VideoItemHolder) {
        super.onViewAttachedToWindow(holder)
        holder.bindingAdapterPosition.let { position ->
            if (position != RecyclerView.NO_POSITION && position < itemCount) {
                getItem(position)?.let { item ->
                    onItemVisible(item)
                }
            }
        }
    }

    /**
     * Changes the item in place and rebinds that row only when it is a Media whose praise differs;
     * an unchanged count causes no redraw.
     */
    fun applyPraiseUpdate(update: PraiseUpdate) {
        getItem(update.position)?.let { curItem ->
            if (curItem is Media) {
                if (curItem.praise != update.praise) {
                    curItem.updatePraiseNum(update.praise)
                    notifyItemChanged(update.position)
                }
            }
        }
    }
}
