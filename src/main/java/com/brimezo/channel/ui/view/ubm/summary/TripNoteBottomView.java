/*
 * A footer for trip details holding a feedback row, which becomes visible and clickable once a
 * listener is passed to setOnFeedBackClick.
 */
package com.brimezo.channel.ui.view.ubm.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brimezo.channel.R;

public class TripNoteBottomView extends RelativeLayout {

    public final Context context;
    public RelativeLayout feedbackLayout;

    public TripNoteBottomView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public TripNoteBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public TripNoteBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Inflating with this as the root attaches the layout's children directly to this view.
     */
    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.view_details_item_bottom_layout, this);
        TextView desc = (TextView) root.findViewById(R.id.tv_trip_feedback);
        feedbackLayout = (RelativeLayout) root.findViewById(R.id.rl_top);
    }


    /**
     * Each call both forces the row visible and replaces its click listener.
     */
    public void setOnFeedBackClick(OnClickListener listener) {
        feedbackLayout.setVisibility(VISIBLE);
        feedbackLayout.setOnClickListener(listener);
    }


}
