/*
 * A footer for the trip list that wraps a TripHisEmptyView and forwards the list's view state to
 * it. setStatus decides whether the empty view is shown, then lets that view choose its own image,
 * text and reload button.
 */
package com.brimezo.channel.ui.view.ubm.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.brimezo.channel.R;
import com.brimezo.channel.vm.umb.TripHisSumVM;

/**
 * 行程记录列表底部View
 **/
public class TripSumBottomView extends RelativeLayout {

    public final Context context;
    public TripHisEmptyView emptyView;

    public TripSumBottomView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public TripSumBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public TripSumBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.view_details_sum_bottom_layout, this);
        emptyView = (TripHisEmptyView) root.findViewById(R.id.view_empty);
    }

    /**
     * Null hides the empty view and returns before delegating, because TripHisEmptyView switches
     * on the state. For every non-null state the inner view is updated even when hidden, so
     * NOT_SHOW still gives it the empty look.
     */
    public void setStatus(TripHisSumVM.ViewState state) {
        if (state == null) {
            emptyView.setVisibility(GONE);
            return;
        }
        switch (state) {
            case NOT_SHOW:
                emptyView.setVisibility(GONE);
                break;
            case SHOW_EMPTY:
            case SHOW_RELOAD:
                emptyView.setVisibility(VISIBLE);
                break;
        }
        emptyView.setStatus(state);

    }
}
