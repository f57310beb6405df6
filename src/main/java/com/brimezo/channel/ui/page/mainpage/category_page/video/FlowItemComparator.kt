/*
 * Compares FeedMedia entries so list diffing can tell moved items from changed ones.
 */
package com.brimezo.channel.ui.page.mainpage.category_page.video

import androidx.recyclerview.widget.DiffUtil
import com.brimezo.channel.ui.page.mainpage.models.FeedMedia

object FlowItemComparator : DiffUtil.ItemCallback<FeedMedia>() {
    override fun areItemsTheSame(oldItem: FeedMedia, newItem: FeedMedia): Boolean {
        // Two entries count as the same item only when their hashCode values match.
        return oldItem.hashCode() == newItem.hashCode()
    }

    override fun areContentsTheSame(oldItem: FeedMedia, newItem: FeedMedia): Boolean {
        return oldItem == newItem
    }
}
