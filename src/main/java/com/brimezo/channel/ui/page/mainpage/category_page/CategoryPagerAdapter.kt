/*
 * Feeds a ViewPager2 with one CategoryContainerFragment per feed category, using each category id
 * as the stable item id.
 */
package com.brimezo.channel.ui.page.mainpage.category_page

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brimezo.channel.ui.page.mainpage.models.FeedCategory
import feed.FeedCategoryDiffCallback

class CategoryPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        feedCategories: List<FeedCategory>
) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

    private var feedCategories: List<FeedCategory> = feedCategories

    /**
     * The field is swapped before diffing, so the adapter already reports the new list when
     * FeedCategoryDiffCallback's updates are dispatched.
     */
    fun submitCategories(newFeedCategories: List<FeedCategory>) {
        val old = feedCategories
        feedCategories = newFeedCategories
        val diffResult =
                DiffUtil.calculateDiff(FeedCategoryDiffCallback(old, feedCategories))
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = feedCategories.size

    override fun getItemId(position: Int): Long {
        return feedCategories[position].id.toLong()
    }

    /**
     * Lets FragmentStateAdapter keep fragments whose category id is still present and drop the
     * rest after a change.
     */
    override fun containsItem(itemId: Long): Boolean =
            feedCategories.any { it.id.toLong() == itemId }

    override fun createFragment(position: Int): Fragment {
        return CategoryContainerFragment.newInstance(feedCategories[position].id)
    }
}
