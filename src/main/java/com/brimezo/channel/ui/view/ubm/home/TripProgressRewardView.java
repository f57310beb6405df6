/*
 * Marker for one reward step on the trip progress axis: it inflates a layout with a value view and
 * a description view, and setValue and setDesc fill them. TripProgressView creates one marker per
 * reward entry, passing the kilometre threshold as the value and the reward as the description.
 */
package com.brimezo.channel.ui.view.ubm.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brimezo.channel.R;

public class TripProgressRewardView extends RelativeLayout {

    public final Context context;

    public TextView valueView;
    public TextView descView;

    public TripProgressRewardView(Context context) {
        this(context, null);
    }

    public TripProgressRewardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TripProgressRewardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.item_reward_progress_layout, this);
        valueView = view.findViewById(R.id.tv_value);
        descView = view.findViewById(R.id.tv_desc);
    }

    public void setDesc(String desc) {
        // With desc "20" the text becomes "+ 20" on the first line, followed by a second line
        // holding the fixed label 奖励分.
        descView.setText("+ " + desc + "\n奖励分");
    }

    public void setValue(String value) {
        valueView.setText(value);
    }
}
