/*
 * Inflates item_trip_danger_layout into this RelativeLayout and shows one driving event as a
 * value, a label and a car icon. setDataType picks the label and icon, and setTvValue fills the
 * value; neither call depends on the other.
 */
package com.brimezo.channel.ui.view.ubm.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brimezo.channel.R;

public class TripDangerItem extends RelativeLayout {

    public TextView valueText;
    public TextView descText;

    public ImageView carIcon;

    public TripDangerItem(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public TripDangerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public TripDangerItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public final Context context;

    /**
     * Every constructor calls this after context is assigned, because inflation needs it. Passing
     * this as the parent attaches the layout, so rootView is this view and the lookups find its
     * own children.
     */
    public final void initViews() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_trip_danger_layout, this);

        valueText = rootView.findViewById(R.id.tv_value);
        descText = rootView.findViewById(R.id.tv_desc);
        carIcon = rootView.findViewById(R.id.iv_car);
    }

    /**
     * Codes 101, 102 and 103 each set a fixed label and a matching drawable. Any other code
     * matches no case, so the text and icon keep whatever they showed before.
     */
    public void setDataType(int type) {
        switch (type) {
            case 101://急加速;
                descText.setText("急加速");
                carIcon.setImageResource(R.drawable.speed_up_default);
                break;
            case 102://急减速
                descText.setText("急减速");
                carIcon.setImageResource(R.drawable.speed_down_default);
                break;
            case 103://急转弯
                descText.setText("急转弯");
                carIcon.setImageResource( R.drawable.speed_turn_default);

                break;
        }
    }

    public void setTvValue(String value) {
        valueText.setText(value);
    }

}
