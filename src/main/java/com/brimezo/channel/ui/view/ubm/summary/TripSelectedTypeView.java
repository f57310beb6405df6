/*
 * A small labelled view that inflates its layout into itself and shows one title string, set
 * through setTvTitle.
 */
package com.brimezo.channel.ui.view.ubm.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brimezo.channel.R;

public class TripSelectedTypeView extends RelativeLayout {

    public final Context context;
    public TextView titleView;

    public TripSelectedTypeView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public TripSelectedTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public TripSelectedTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.trip_select_text_view, this);
        titleView = (TextView) root.findViewById(R.id.tv_select_title);
    }

    /**
     * The given text replaces any previous title as it is, with no formatting.
     */
    public void setTvTitle(String type){
        titleView.setText(type);
    }
}
