/*
 * Tells the paging diff how FeedMedia entries compare: contents match on equals, and identity
 * matches on hash code.
 */
package com.brimezo.channel.ui.page.mainpage

import androidx.recyclerview.widget.DiffUtil

import com.brimezo.channel.ui.page.mainpage.models.FeedMedia

object FlowItemComparator : DiffUtil.ItemCallback<FeedMedia>() {

    override fun areContentsTheSame(oldItem: FeedMedia, newItem: FeedMedia): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: FeedMedia, newItem: FeedMedia): Boolean {
        // Entries with equal hash codes count as the same item, so DiffUtil then calls
        // areContentsTheSame to decide whether to rebind.
        return oldItem.hashCode() == newItem.hashCode()
    }

}
