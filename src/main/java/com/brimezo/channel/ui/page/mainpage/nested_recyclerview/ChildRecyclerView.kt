/*
 * An inner RecyclerView that cooperates with an enclosing ParentRecyclerView for nested vertical
 * scrolling. When attached to a window, it walks up the view tree to find the parent and hands it
 * any ViewPager or ViewPager2 found on the way. During a touch gesture it picks one scroll
 * direction once movement passes the touch slop. A horizontal gesture lets ancestors intercept
 * again, while a vertical one is kept by this list. When a fling stops at the top with upward
 * speed left, that speed is passed to the parent's fling.
 */
package com.brimezo.channel.ui.page.mainpage.nested_recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.brimezo.channel.R
import kotlin.math.abs

/**
 * 内层的 RecyclerView，这里只负责内层
 * 当滑动到了最上的时候，<br></br>
 * 将剩余速度交给 [ParentRecyclerView.fling]
 */
class ChildRecyclerView : BaseRecyclerView {
    private var parentRecyclerView: ParentRecyclerView? = null

    // 手指第一次按下的坐标
    private var downX = 0f
    private var downY = 0f

    // 滑动方向
    private var scrollDirection = ScrollDirection.NONE

    // 滑动的阈值
    private val touchSlop: Int

    companion object {
        /**
         * Direction codes; the direction stays NONE until a gesture resolves it, and each
         * ACTION_DOWN sets it back to NONE.
         */
        private val ScrollDirection = object {
            val NONE = 0
            val VERTICAL = 1
            val HORIZONTAL = 2
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The shorter constructors chain here, so touchSlop is always read from the density-scaled
     * ViewConfiguration.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val vc = ViewConfiguration.get(context)
        touchSlop = vc.scaledTouchSlop
    }


    /**
     * 关联 ParentRecyclerView
     */
    fun linkParentRecyclerView() {
        // Requires a ParentRecyclerView ancestor. lastView trails one level below view, so after
        // the loop it is the ancestor directly under the ParentRecyclerView.
        var view = parent as View?
        var lastView = this as View
        var viewPager2: ViewPager2? = null
        var viewPager: ViewPager? = null
        // 逐级向上寻找 ParentRecyclerView
        while (view !is ParentRecyclerView) {
            // Matched by class name; the tag goes on the page view that sits directly inside
            // ViewPager2's internal RecyclerView.
            if (view!!.javaClass.canonicalName == "androidx.viewpager2.widget.ViewPager2.RecyclerViewImpl") {
                lastView.setTag(R.id.tag_saved_child_recycler_view,this)
            } else if (view is ViewPager) {
                // Only the setTag call is conditional; viewPager is reassigned for every ViewPager
                // ancestor, so the outermost one wins.
                if(lastView != this)
                    lastView.setTag(R.id.tag_saved_child_recycler_view,this)
                    viewPager = view
            } else if (view is ViewPager2) {
                viewPager2 = view
            }
            lastView = view
            view = view.parent as View
        }
        parentRecyclerView = view.apply {
            setInnerViewPager(viewPager)
            setInnerViewPager2(viewPager2)
            setChildPagerContainer(lastView)
        }
    }

    /**
     * 计算滑动方向
     */
    private fun resolveScrollDirection(ev: MotionEvent) {
        // The direction is decided once per gesture and then kept until the next ACTION_DOWN.
        if (scrollDirection != ScrollDirection.NONE) {
            return
        }
        // 获取滑动的横向和纵向距离
        val xDistance = abs(ev.rawX - downX)
        val yDistance = abs(ev.rawY - downY)
        // For example, with a slop of 16, dx=30 and dy=10 gives HORIZONTAL, while dx=10 and dy=12
        // stays NONE. Equal distances never resolve.
        if (xDistance > yDistance && xDistance > touchSlop) {
            // 横向滑动
            scrollDirection = ScrollDirection.HORIZONTAL
            // 允许父 View 拦截事件
            parent.requestDisallowInterceptTouchEvent(false)
        } else if (yDistance > xDistance && yDistance > touchSlop) {
            scrollDirection = ScrollDirection.VERTICAL
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        linkParentRecyclerView()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // 滑动方向初始化
                scrollDirection = ScrollDirection.NONE
                downX = ev.rawX
                downY = ev.rawY
                resetVelocity()
                // 禁止父 View 拦截事件
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                resolveScrollDirection(ev)
                // Returning true takes the vertical gesture away from this list's children, so the
                // list itself scrolls.
                if (scrollDirection == ScrollDirection.VERTICAL) {
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        when (state) {
            SCROLL_STATE_IDLE -> {
                val velocityY = velocityY
                // 停下来后，仍有向上的垂直速度
                if (velocityY < 0) {
                    // An offset of 0 means the top has been reached. The hand-off is skipped if
                    // linking has not set parentRecyclerView.
                    if (computeVerticalScrollOffset() == 0) {
                        // 滑到了最顶部，将剩余速度交给 ParentRecyclerView 计算
                        parentRecyclerView?.fling(0, velocityY)
                    }
                }
            }
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // After this view intercepts, MOVE events arrive here instead, so the direction is still
        // resolved.
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                resolveScrollDirection(ev)
            }
        }
        return super.onTouchEvent(ev)
    }
}
