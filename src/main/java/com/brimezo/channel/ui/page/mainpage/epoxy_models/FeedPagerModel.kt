package com.brimezo.channel.ui.page.mainpage.epoxy_models

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseEpoxyModel
import com.airbnb.epoxy.EpoxyModel
import com.brimezo.channel.ui.page.mainpage.category_page.CategoryPagerAdapter
import com.brimezo.channel.ui.page.mainpage.models.FeedCategory
import com.brimezo.channel.ui.page.mainpage.views.FeedCategoryTabView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.mainpage.epoxy.ViewPagerTabHolder
import app.flow.FlowItemType
import app.flow.FlowTracker

/**
 * Binds a horizontal pager of feed categories with one custom tab per category; categories,
 * fragmentManager and lifecycleOwner must all be set before bind or lateinit access throws.
 */
abstract class FeedPagerModel : BaseEpoxyModel<ViewPagerTabHolder>() {
    @set:JvmSynthetic
    lateinit var categories: List<FeedCategory>
    @set:JvmSynthetic
    lateinit var fragmentManager: FragmentManager
    @set:JvmSynthetic
    lateinit var lifecycleOwner: LifecycleOwner

    private var tabMediator: TabLayoutMediator? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    // A changed list binds the new model to the same holder without unbinding the old one, so the
    // old model's mediator and callback are released here.
    override fun bind(holder: ViewPagerTabHolder, previouslyBoundModel: EpoxyModel<*>) {
        (previouslyBoundModel as? FeedPagerModel)?.unbind(holder)
        bind(holder)
    }

    override fun bind(holder: ViewPagerTabHolder) {
        // The adapter is created once per holder; later binds only resubmit the category list so
        // existing fragments are reused.
        if (holder.viewPager2.adapter == null) {
            holder.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            holder.viewPager2.adapter =
                CategoryPagerAdapter(fragmentManager, lifecycleOwner.lifecycle, categories)
        } else {
            (holder.viewPager2.adapter as CategoryPagerAdapter).apply {
                submitCategories(this@FeedPagerModel.categories)
            }
        }
        // 预加载所有fragment到内存
        holder.viewPager2.offscreenPageLimit = categories.size

        // Tab views read categories[position], so the tab count must match the adapter's item count.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(holder.tabLayout, holder.viewPager2) { tab, position ->
            val context = holder.tabLayout.context
            val feedCategoryTabView = FeedCategoryTabView(context)
            feedCategoryTabView.feedCategory = categories[position]
            tab.customView = feedCategoryTabView
        }.also { it.attach() }

        // The callback from the previous bind is removed before a new one is registered, so
        // rebinding the same holder keeps a single callback.
        pageChangeCallback?.let { holder.viewPager2.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object :
            ViewPager2.OnPageChangeCallback() {
            // Starts at -1 so the first selection, including page 0, is never skipped;
            // getTabAt(-1) returns null and the deselect step is skipped.
            private var lastPosition = -1

            override fun onPageSelected(position: Int) {
                if (lastPosition == position) return
                //模拟点击TabLayout的UI效果，以便切换Pager页面时，TabLayout能刷新ui
                holder.tabLayout.selectTab(holder.tabLayout.getTabAt(position))
                holder.tabLayout.getTabAt(lastPosition)
                    ?.apply { updateTabSelection(this, false) }
                holder.tabLayout.getTabAt(position)
                    ?.apply { updateTabSelection(this, true) }

                lastPosition = position
            }
        }.also { holder.viewPager2.registerOnPageChangeCallback(it) }
    }

    /**
     * Toggles the custom view's selected state and reports a tab event only for the newly selected
     * tab.
     */
    private fun updateTabSelection(tab: TabLayout.Tab, isSelect: Boolean) {
        tab.customView?.isSelected = isSelect
        if (isSelect) {
            (tab.customView as FeedCategoryTabView?)?.feedCategory?.let {
                FlowTracker.track(
                    FlowItemType.MainFlowTab,
                    it.id.toString(),
                    it.name,
                )
            }
        }
    }

    override fun unbind(holder: ViewPagerTabHolder) {
        tabMediator?.detach()
        tabMediator = null
        pageChangeCallback?.let { holder.viewPager2.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        super.unbind(holder)
    }
}
