/*
 * An empty-state panel for the trip history list, showing an image, a message and, in the reload
 * state, a reload button. setStatus picks the image, the text and the button's visibility from a
 * TripHisSumVM.ViewState. A tap on the button calls the registered OnReloadClickListener.
 */
package com.brimezo.channel.ui.view.ubm.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brimezo.channel.R;
import com.brimezo.channel.vm.umb.TripHisSumVM;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Objects;

public class TripHisEmptyView extends RelativeLayout {

    public final Context context;
    public TextView descView, reloadView;
    public ImageView emptyImage;
    public OnReloadClickListener reloadListener;

    public TripHisEmptyView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public TripHisEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public TripHisEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.view_trip_his_empty_layout, this);
        emptyImage = (ImageView) root.findViewById(R.id.iv_empty_bg);
        descView = (TextView) root.findViewById(R.id.tv_desc);
        reloadView = (TextView) root.findViewById(R.id.tv_reload);
        // The listener is optional; the click is reported to the analytics helper whether or not
        // one is set.
        reloadView.setOnClickListener((view) -> {
            if (Objects.nonNull(reloadListener)) {
                reloadListener.onReload();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void setOnReloadClick(OnReloadClickListener listener) {
        this.reloadListener = listener;
    }

    /**
     * NOT_SHOW and SHOW_EMPTY share the empty look. The reload button is made INVISIBLE rather
     * than GONE, so it keeps its space in the layout. A null state throws NullPointerException at
     * the switch; TripSumBottomView returns before calling this with null.
     */
    public void setStatus(TripHisSumVM.ViewState state) {
        switch (state) {
            case NOT_SHOW:
            case SHOW_EMPTY:
                reloadView.setVisibility(INVISIBLE);
                emptyImage.setImageResource(R.drawable.ic_page_empty);
                descView.setText(R.string.trip_sum_empty_desc);
                break;
            case SHOW_RELOAD:
                reloadView.setVisibility(VISIBLE);
                emptyImage.setImageResource(R.drawable.trip_his_reload_status);
                descView.setText(R.string.trip_sum_reload_desc);
                break;
        }
    }

    public interface OnReloadClickListener {
        void onReload();
    }
}
