/*
 * Pull-to-refresh layout that configures the parent refresh layout with a loading indicator
 * header, fixed overscroll and bottom heights of 50, and a background colour taken from a
 * resource.
 */
package com.brimezo.channel.ui.view.refreshview;

import android.content.Context;
import android.util.AttributeSet;

import com.aichejia.channel.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * 自定义刷新
 */

public class PullToRefreshView extends TwinklingRefreshLayout {
    public PullToRefreshView(Context context) {
        this(context, null);
    }


    @Override
    public void startRefresh() {
        super.startRefresh();
    }

    public PullToRefreshView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PullToRefreshView(Context context, AttributeSet attributeSet,
                             int defStyle) {
        // Both shorter constructors chain here, so every instance gets this setup.
        super(context, attributeSet, defStyle);
        setOverScrollHeight(50.0F);
        setHeaderView(new LoadingIndicatorView(getContext()));
        setBottomHeight(50);
        setBackgroundColor(context.getResources().getColor(R.color.color_f5f5f5));
    }
}
