// Stand-in for TwinklingRefreshLayout (not served here): wraps one content view; pulling it down from its top
// (further than the header height) starts a refresh and tells the listener, pulling up at its bottom loads more;
// finishRefreshing/finishLoadmore end them. The header view, when given, is shown while pulling and refreshing.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class TwinklingRefreshLayout extends RelativeLayout {
    private final FrameLayout mHeadLayout;
    private IHeaderView mHeadView;
    private View mChildView;
    private PullListener pullListener;
    private float mHeadHeight;
    private float mMaxHeadHeight;
    private float mBottomHeight;
    private float mOverScrollHeight;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean enableOverScroll = true;
    private boolean overScrollBottomShow = true;
    private boolean isRefreshing;
    private boolean isLoadingMore;
    private float mTouchY;
    private boolean mPulling;
    private final int mTouchSlop;

    public TwinklingRefreshLayout(Context context) {
        this(context, null, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeadHeight = dp(80);
        mMaxHeadHeight = dp(120);
        mBottomHeight = dp(60);
        mOverScrollHeight = dp(60);
        mHeadLayout = new FrameLayout(context);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        lp.addRule(ALIGN_PARENT_TOP);
        addView(mHeadLayout, lp);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChild();
    }

    private void findChild() {
        if (mChildView != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeadLayout) {
                mChildView = child;
                return;
            }
        }
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        this.pullListener = refreshListener;
    }

    public void setHeaderView(IHeaderView headerView) {
        if (headerView == null) {
            return;
        }
        mHeadLayout.removeAllViews();
        mHeadLayout.addView(headerView.getView());
        mHeadView = headerView;
    }

    public void setBottomHeight(float bottomHeight) {
        mBottomHeight = dp(bottomHeight);
    }

    public void setOverScrollHeight(float overScrollHeight) {
        mOverScrollHeight = dp(overScrollHeight);
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    public void setEnableOverScroll(boolean enableOverScroll) {
        this.enableOverScroll = enableOverScroll;
    }

    public void setOverScrollBottomShow(boolean show) {
        this.overScrollBottomShow = show;
    }

    private void setHeadHeight(float height) {
        ViewGroup.LayoutParams lp = mHeadLayout.getLayoutParams();
        lp.height = (int) height;
        mHeadLayout.setLayoutParams(lp);
        if (mChildView != null) {
            mChildView.setTranslationY(height);
        }
    }

    /** Starts a refresh as if the user had pulled: the header shows and the listener's onRefresh runs. */
    public void startRefresh() {
        if (isRefreshing) {
            return;
        }
        isRefreshing = true;
        setHeadHeight(mHeadHeight);
        if (mHeadView != null) {
            mHeadView.startAnim(mMaxHeadHeight, mHeadHeight);
        }
        if (pullListener != null) {
            pullListener.onRefresh(this);
        }
    }

    /** Starts loading more: the listener's onLoadMore runs. */
    public void startLoadMore() {
        if (isLoadingMore) {
            return;
        }
        isLoadingMore = true;
        if (pullListener != null) {
            pullListener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        if (!isRefreshing) {
            return;
        }
        isRefreshing = false;
        if (mHeadView != null) {
            mHeadView.onFinish(new OnAnimEndListener() {
                @Override
                public void onAnimEnd() {
                    closeHeader();
                }
            });
        } else {
            closeHeader();
        }
    }

    private void closeHeader() {
        setHeadHeight(0);
        if (mHeadView != null) {
            mHeadView.reset();
        }
        if (pullListener != null) {
            pullListener.onFinishRefresh();
        }
    }

    public void finishLoadmore() {
        if (!isLoadingMore) {
            return;
        }
        isLoadingMore = false;
        if (pullListener != null) {
            pullListener.onFinishLoadMore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        findChild();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mTouchY;
                if (isRefreshing || isLoadingMore) {
                    break;
                }
                if (dy > mTouchSlop && enableRefresh && (mChildView == null || !mChildView.canScrollVertically(-1))) {
                    mPulling = true;
                    return true;
                }
                if (dy < -mTouchSlop && enableLoadmore && (mChildView == null || !mChildView.canScrollVertically(1))) {
                    mPulling = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float dy = e.getY() - mTouchY;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mPulling && dy > 0 && enableRefresh) {
                    float height = Math.min(dy / 2f, mMaxHeadHeight);
                    setHeadHeight(height);
                    if (mHeadView != null) {
                        mHeadView.onPullingDown(height / mHeadHeight, mMaxHeadHeight, mHeadHeight);
                    }
                    if (pullListener != null) {
                        pullListener.onPullingDown(this, height / mHeadHeight);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling) {
                    mPulling = false;
                    if (dy > 0 && enableRefresh) {
                        float height = Math.min(dy / 2f, mMaxHeadHeight);
                        if (mHeadView != null) {
                            mHeadView.onPullReleasing(height / mHeadHeight, mMaxHeadHeight, mHeadHeight);
                        }
                        if (pullListener != null) {
                            pullListener.onPullDownReleasing(this, height / mHeadHeight);
                        }
                        if (height >= mHeadHeight) {
                            startRefresh();
                        } else {
                            setHeadHeight(0);
                            if (pullListener != null) {
                                pullListener.onRefreshCanceled();
                            }
                        }
                    } else if (dy < 0 && enableLoadmore && -dy / 2f >= mBottomHeight) {
                        startLoadMore();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(e);
        }
    }
}
