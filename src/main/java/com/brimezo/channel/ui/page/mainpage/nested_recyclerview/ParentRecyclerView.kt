package com.brimezo.channel.ui.page.mainpage.nested_recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.brimezo.channel.R

/**
 * 外层的 RecyclerView：最后一项（子列表所在的分页容器）滑到距顶部 [stickyHeight] 处后停住，
 * 之后的上滑交给当前页的 [ChildRecyclerView]；子列表回到顶部后，下滑再交还给外层。
 */
class ParentRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseRecyclerView(context, attrs, defStyle), NestedScrollingParent3 {

    /** Distance from the top at which the child pager container stops. */
    var stickyHeight = 0

    private var innerViewPager: ViewPager? = null
    private var innerViewPager2: ViewPager2? = null
    private var childPagerContainer: View? = null

    fun setInnerViewPager(viewPager: ViewPager?) {
        innerViewPager = viewPager
    }

    fun setInnerViewPager2(viewPager2: ViewPager2?) {
        innerViewPager2 = viewPager2
    }

    fun setChildPagerContainer(container: View?) {
        childPagerContainer = container
    }

    /** True once the child pager container has reached [stickyHeight]. */
    private fun isSticky(): Boolean {
        val container = childPagerContainer ?: return false
        return container.parent === this && container.top <= stickyHeight
    }

    /** The ChildRecyclerView of the page the inner pager shows. */
    private fun currentChild(): ChildRecyclerView? {
        val pageView: View? = innerViewPager2?.let { pager ->
            (pager.getChildAt(0) as? RecyclerView)?.layoutManager?.findViewByPosition(pager.currentItem)
        } ?: innerViewPager?.let { pager ->
            (0 until pager.childCount).map { pager.getChildAt(it) }
                .firstOrNull { it.getTag(R.id.tag_saved_child_recycler_view) != null && it.left - pager.scrollX == 0 }
        } ?: childPagerContainer
        return pageView?.getTag(R.id.tag_saved_child_recycler_view) as? ChildRecyclerView
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        // A fling of this list that reaches the sticky point goes on in the child list.
        if (scrollState == SCROLL_STATE_SETTLING && velocityY > 0 && isSticky()) {
            val velocity = velocityY
            stopScroll()
            resetVelocity()
            currentChild()?.fling(0, velocity)
        }
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean =
        target is ChildRecyclerView && (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        stopScroll()
    }

    override fun onStopNestedScroll(target: View, type: Int) {
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Moving up: this list first scrolls until the child pager container sticks.
        if (dy > 0 && !isSticky()) {
            val container = childPagerContainer
            val distance = if (container != null && container.parent === this) {
                minOf(dy, container.top - stickyHeight)
            } else {
                dy
            }
            scrollBy(0, distance)
            consumed[1] = distance
        }
    }

    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
        type: Int, consumed: IntArray
    ) {
        // Moving down what the child list could not take (it is at its top) scrolls this list.
        if (dyUnconsumed < 0) {
            val before = computeVerticalScrollOffset()
            scrollBy(0, dyUnconsumed)
            consumed[1] += computeVerticalScrollOffset() - before
        }
    }

    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int
    ) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, IntArray(2))
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        // An upward fling before the sticky point moves this list first.
        if (velocityY > 0 && !isSticky()) {
            fling(0, velocityY.toInt())
            return true
        }
        return false
    }
}
