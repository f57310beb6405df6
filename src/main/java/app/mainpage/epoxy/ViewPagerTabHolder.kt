package app.mainpage.epoxy

import androidx.viewpager2.widget.ViewPager2
import app.base.BaseEpoxyHolder
import com.brimezo.channel.R
import com.google.android.material.tabs.TabLayout

/**
 * Holder of the feed section: the category tabs and the pager under them.
 */
class ViewPagerTabHolder : BaseEpoxyHolder() {
    val tabLayout by bind<TabLayout>(R.id.tab_layout)
    val viewPager2 by bind<ViewPager2>(R.id.view_pager)
}
