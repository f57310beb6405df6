/*
 * Feeds paged article items into RecyclerView rows and reports taps and on-screen appearances
 * through the two callbacks it is given. Clicks on the row, clicks on the title's expand control
 * and touches on the image grid all end in dispatchItemClick, which looks up the item by the
 * holder's current position. Praise counts are changed in place on the loaded item, and the row is
 * then redrawn.
 */
package com.brimezo.channel.ui.page.mainpage.category_page.article

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.ui.page.mainpage.models.FeedMedia
import com.brimezo.channel.ui.page.mainpage.models.PraiseUpdate
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import app.diff.FeedZenmeLorCallback

class ArticleListAdapter(
    private val onItemClicked: (Int, FeedMedia) -> Unit,
    private val onItemVisible: (Media) -> Unit
) :
    PagingDataAdapter<FeedMedia, ArticleItemHolder>(FeedZenmeLorCallback()) {

    private fun dispatchItemClick(holder: ArticleItemHolder) {
        // The position is read at click time, not captured at bind, so it stays correct after rows
        // above are inserted or removed. NO_POSITION means the row is being removed, so the click
        // is dropped.
        val pos = holder.bindingAdapterPosition
        if (pos != RecyclerView.NO_POSITION) {
            val item = getItem(pos)
            item?.let {
                onItemClicked.invoke(pos, it)
            }
        }
    }

    override fun onBindViewHolder(holder: ArticleItemHolder, position: Int) {
        val item = getItem(position)
        // Null items are placeholders for a page still loading, so bind is skipped for them.
        if (item != null) holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleItemHolder {
        val holder = ArticleItemHolder.create(parent)
        holder.itemView.setOnClickListener {
            dispatchItemClick(holder)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        holder.binding.title.setExpandOrContractClickListener {
            dispatchItemClick(holder)
        }
        // Forwards image grid touches to the row, so tapping the images acts like tapping the row;
        // the row's result decides whether the event is consumed.
        holder.binding.imageGrid.setOnTouchListener { v, event ->
            holder.itemView.onTouchEvent(event)
        }
        return holder
    }

    override fun onViewAttachedToWindow(holder: ArticleItemHolder) {
        super.onViewAttachedToWindow(holder)
        val pos = holder.bindingAdapterPosition
        // This runs on every attach, so a row scrolled away and back is reported again.
        if (pos != RecyclerView.NO_POSITION && pos < itemCount) {
            getItem(pos)?.let {
                onItemVisible(it)
            }
        }
    }

    fun applyPraiseUpdate(update: PraiseUpdate) {
        val oldItem = getItem(update.position)
        // Only Media items whose count actually differs are changed, which avoids a redraw when
        // nothing changed.
        if (oldItem is Media && oldItem.praise != update.praise) {
            oldItem.updatePraiseNum(update.praise)
            notifyItemChanged(update.position)
        }
    }
}
