/*
 * A ViewPager that turns its pages on a timer and changes scroll speed and edge behaviour around
 * touches. startAutoScroll queues message 0 on a Handler. Each delivery calls slideToNextPage and
 * queues the next message interval milliseconds later, so the loop runs until stopAutoScroll
 * removes the pending message. onTouchEvent pauses and restarts that loop and, depending on
 * slideBorderMode, either lets the parent take the gesture or jumps across the ends. Construction
 * swaps ViewPager's internal scroller for a DurationScroller through reflection, and
 * setScrollDurationFactor passes its factor to that scroller.
 */
package com.brimezo.channel.ui.view.slide;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class AutoScrollViewPager extends ViewPager {
    public long interval = 1000;// 轮播间隔时间
    public int direction = 1;// 轮播方向（左、右）
    public boolean cycle = true;// 无限循环轮播（首尾衔接）
    public boolean stopScrollWhenTouch = true;// 触摸时停止轮播
    /**
     * 0 leaves the edges alone, 1 jumps to the mirrored page when dragging past an end, and 2 lets
     * the parent intercept the drag there.
     */
    public int slideBorderMode = 0;
    public boolean borderAnimation = true;// 滑动边界时动画过渡
    public Handler handler;// 轮播handler
    public boolean autoScrolling = false;// 正在轮播
    public boolean touching = false;// 触摸中

    public float currentX = 0;// 当前横坐标
    public float downX = 0;// 按下的横坐标

    public DurationScroller scroller = null;// 滚动时长控制器
    public double scrollDurationFactor = 1.0;// 滚动时长因子
    public float touchDownX = 0;
    public float touchDownY = 0;
    /**
     * Stays true until a move mostly vertical from the down point is seen, and is reset on
     * ACTION_UP. While true, touch-down coordinates are recorded and mode 1 keeps the parent from
     * intercepting.
     */
    public boolean firstMove = true;

    public AutoScrollViewPager(Context context) {
        super(context);
        init();
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        // The handler must exist before any scheduling; scheduleNext and stopAutoScroll return
        // early when it is null.
        handler = new ScrollHandler();
        initScroller();
    }

    public class ScrollHandler extends Handler {
        public ScrollHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Queuing again after each slide keeps the loop going; stopAutoScroll breaks it by
            // removing the queued message.
            if (msg.what == 0) {
                slideToNextPage();
                scheduleNext(interval);
            }
        }
    }

    /**
     * 向前或向后切换到下一页
     */
    public void slideToNextPage() {
        // Touch sets the factor to 2.0, so the first automatic slide after a touch raises it to
        // 4.0, and it stays 4.0 until the next touch; before any touch it is 1.0.
        if (scrollDurationFactor == 2.0)
            setScrollDurationFactor(4.0);
        PagerAdapter pagerAdapter = getAdapter();
        int currentPage = getCurrentItem();
        if (pagerAdapter != null) {
            int pagerSize = pagerAdapter.getCount();
            if (pagerSize > 1) {
                // direction 0 moves backwards, any other value forwards. Example: with 5 pages on
                // page 4 going forward, nextPage is 5, which equals the count and wraps to page 0
                // only when cycle is true; otherwise the pager stays where it is.
                int nextPage = direction == 0 ? currentPage - 1 : currentPage + 1;
                if (nextPage < 0) {
                    if (cycle) {
                        setCurrentItem(pagerSize - 1, borderAnimation);
                    }
                } else if (nextPage == pagerSize) {
                    if (cycle) {
                        setCurrentItem(0, borderAnimation);
                    }
                } else {
                    setCurrentItem(nextPage, true);
                }
            }
        }
    }

    /**
     * 安排下一个轮播slide
     *
     * @param delayTime 延迟时间
     */
    public final void scheduleNext(long delayTime) {
        if (handler == null)
            return;
        // Removing first leaves at most one pending slide, so repeated calls restart the delay
        // instead of stacking slides.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, delayTime);
    }

    /**
     * 初始化滚动控制
     */
    public final void initScroller() {
        try {
            // Replaces ViewPager's private scroller and reuses its static interpolator, so slide
            // duration can be scaled. If either field lookup throws, the exception is printed,
            // construction goes on and scroller stays null.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            scroller = new DurationScroller(getContext(), (Interpolator) interpolatorField.get(null));
            scrollerField.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始轮播
     */
    public void startAutoScroll() {
        autoScrolling = true;
        scheduleNext(interval);
    }

    /**
     * 停止轮播
     */
    public void stopAutoScroll() {
        autoScrolling = false;
        if (handler == null)
            return;
        handler.removeMessages(0);
    }

    public int getDirection() {
        // Any direction other than 0 is reported as 1.
        return (direction == 0 ? 0 : 1);
    }

    public long getInterval() {
        return interval;
    }

    public int getSlideBorderMode() {
        return slideBorderMode;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event sets factor 2.0 before any other handling, which slideToNextPage
        // checks for.
        setScrollDurationFactor(2.0);
        // 滑动时停止轮播
        if (stopScrollWhenTouch) {
            // Auto scrolling pauses on ACTION_DOWN only if it was running, and ACTION_UP resumes
            // it only after such a pause.
            if ((event.getAction() == MotionEvent.ACTION_DOWN) && autoScrolling) {
                if (firstMove) {
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                }
                touching = true;
                stopAutoScroll();
            } else if (event.getAction() == MotionEvent.ACTION_UP && touching) {
                touching = false;
                firstMove = true;
                startAutoScroll();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // A move whose vertical distance from the down point is larger than its horizontal
                // distance clears firstMove for the rest of the gesture. Every move during a touch
                // that paused auto scrolling also calls startAutoScroll, which queues the timer
                // again, so the next slide comes interval ms after the last move.
                boolean scroll = Math.abs(touchDownX - event.getX()) < Math.abs(touchDownY - event.getY())
                        && firstMove;
                if (scroll) {
                    firstMove = false;
                }
                if (touching) {
                    startAutoScroll();
                }
            }
        }

        // 滑动到边界时的处理
        if (slideBorderMode == 2 || slideBorderMode == 1) {
            currentX = event.getX();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = currentX;
            }
            int currentPage = getCurrentItem();
            int pageSize = 0;
            PagerAdapter pagerAdapter = getAdapter();
            if (pagerAdapter != null) {
                pageSize = pagerAdapter.getCount();
            }

            // True on the first page when the finger is at or right of its down point, or on the
            // last page when it is at or left of it.
            if ((currentPage == 0 && downX <= currentX) || (currentPage == pageSize - 1 && downX >= currentX)) {
                if (slideBorderMode == 2) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    if (pageSize > 1) {
                        // Jumps to the mirrored page: with 5 pages, page 0 goes to 4 and page 4
                        // goes to 0.
                        setCurrentItem(pageSize - currentPage - 1, borderAnimation);
                    }
                    if (firstMove) {
                        // The parent is kept from intercepting only until a mostly vertical move
                        // has been seen.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                return super.onTouchEvent(event);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置切换到边界时是否有动画
     */
    public void setBorderAnimation(boolean animation) {
        borderAnimation = animation;
    }

    /**
     * 设置是否循环轮播
     */
    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    /**
     * 设置轮播方向
     */
    public void setDirection(int direction) {
        this.direction = direction;
    }

    /**
     * 设置轮播间隔时间
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    /**
     * 设置滚动时间因子
     *
     * @param factor 因子
     */
    public void setScrollDurationFactor(double factor) {
        scrollDurationFactor = factor;
        // scroller is assigned only in initScroller, so this call needs that step to have set it.
        scroller.setScrollFactor(factor);
    }

    /**
     * 设置滑动到边界的模式
     */
    public void setSlideBorderMode(int borderMode) {
        slideBorderMode = borderMode;
    }

    /**
     * 设置触摸时停止轮播
     */
    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }
}
