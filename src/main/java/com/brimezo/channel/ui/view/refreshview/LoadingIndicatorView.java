package com.brimezo.channel.ui.view.refreshview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

/**
 * Header of PullToRefreshView: a spinning indicator that shows while the list is pulled down and
 * refreshing, and hides again once the refresh is finished.
 */
public class LoadingIndicatorView extends FrameLayout implements IHeaderView {

    public final ProgressBar indicator;

    public LoadingIndicatorView(Context context) {
        super(context);
        indicator = new ProgressBar(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        indicator.setVisibility(View.INVISIBLE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        indicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        if (fraction <= 0f) {
            indicator.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        indicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        indicator.setVisibility(View.INVISIBLE);
        animEndListener.onAnimEnd();
    }

    @Override
    public void reset() {
        indicator.setVisibility(View.INVISIBLE);
    }
}
