/*
 * Inflates item_trip_basic_layout into a cell with a value and unit on top and a label below.
 * setValues fills the three texts, and centerViews can optionally recentre the top group and the
 * label horizontally.
 */
package com.brimezo.channel.ui.view.ubm.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brimezo.channel.R;

public class TripItemView extends RelativeLayout {

    public TextView topValueText;
    public TextView bottomUnitText;
    public TextView topUnitText;

    public RelativeLayout topLayout;

    public TripItemView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public TripItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public TripItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public final Context context;

    public final void initViews() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_trip_basic_layout, this);

        topValueText = rootView.findViewById(R.id.tv_top_value);
        bottomUnitText = rootView.findViewById(R.id.tv_bottom_unit);
        topUnitText = rootView.findViewById(R.id.tv_top_unit);

        topLayout = rootView.findViewById(R.id.rl_top);
    }


    /**
     * The cast to RelativeLayout.LayoutParams means rl_top and tv_bottom_unit must sit directly in
     * a RelativeLayout. setLayoutParams is called again after addRule so that the centring rule
     * takes effect on the next layout pass. Calling this method twice only sets the same rule
     * again.
     */
    public void centerViews() {
        LayoutParams topParams = (LayoutParams) topLayout.getLayoutParams();
        topParams.addRule(CENTER_HORIZONTAL);
        topLayout.setLayoutParams(topParams);

        LayoutParams bottomParams = (LayoutParams) bottomUnitText.getLayoutParams();
        bottomParams.addRule(CENTER_HORIZONTAL);
        bottomUnitText.setLayoutParams(bottomParams);
    }
    /**
     * The argument order differs from the field order: value, top unit, then bottom label.
     * TripEndResultTopView, for example, passes the mileage, "km" and its label in that order.
     */
    public void setValues(String topValue, String topUnit, String bottomUnit) {
        topValueText.setText(topValue);
        bottomUnitText.setText(bottomUnit);
        topUnitText.setText(topUnit);
    }
}
