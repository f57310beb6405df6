/*
 * Displays a single total score: the constructors chain to the three-argument one, which inflates
 * the inner circle layout and keeps its value text view, and setData writes the score into it.
 */
package com.brimezo.channel.ui.view.ubm.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brimezo.channel.R;

import app.util.AndroidUtils;

public class CircleInnerDataView extends RelativeLayout {

    public Context context;
    public TextView valueView;

    public CircleInnerDataView(Context context) {
        this(context, null);
    }

    public CircleInnerDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleInnerDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_circle_inner_layout, this);
        valueView = view.findViewById(R.id.tv_value);
    }


    /**
     * The score is inserted into the trip_total_score string resource through
     * AndroidUtils.formatStringRes, so the wording around the number comes from that resource.
     */
    public void setData(int score) {
        valueView.setText(AndroidUtils.formatStringRes(R.string.trip_total_score, score));
    }
}
