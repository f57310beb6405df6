package com.brimezo.channel.ui.view.ubm.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A trip's start and end places, one above the other. A missing place shows as "--".
 */
public class TripStartEndPointView extends LinearLayout {

    public TextView startView;
    public TextView endView;

    public TripStartEndPointView(Context context) {
        super(context);
        initView();
    }

    public TripStartEndPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TripStartEndPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setOrientation(VERTICAL);
        startView = new TextView(getContext());
        endView = new TextView(getContext());
        startView.setSingleLine(true);
        endView.setSingleLine(true);
        startView.setEllipsize(TextUtils.TruncateAt.END);
        endView.setEllipsize(TextUtils.TruncateAt.END);
        addView(startView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(endView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setStartEndPoint(String start, String end) {
        startView.setText(TextUtils.isEmpty(start) ? "--" : start);
        endView.setText(TextUtils.isEmpty(end) ? "--" : end);
    }

    public void setPoints(String start, String end) {
        setStartEndPoint(start, end);
    }

    /**
     * Size of both texts, in sp.
     */
    public void setTextSize(int sp) {
        startView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        endView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }
}
