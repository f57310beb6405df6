/*
 * Inflates item_share_card_layout into a two-line cell, a value above a unit label, which
 * setValues fills. The layout must contain tv_top_value and tv_bottom_unit, or those fields stay
 * null.
 */
package com.brimezo.channel.ui.view.ubm.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brimezo.channel.R;

public class TripShareItemView extends RelativeLayout {

    public TextView valueText;
    public TextView unitText;

    public TripShareItemView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public TripShareItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public TripShareItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public final Context context;

    /**
     * Each constructor calls this after context is set. The layout is attached to this view, so
     * the lookups search its own children.
     */
    public final void initViews() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_share_card_layout, this);
        valueText = rootView.findViewById(R.id.tv_top_value);
        unitText = rootView.findViewById(R.id.tv_bottom_unit);
    }


    public void setValues(String value, String unit) {
        valueText.setText(value);
        unitText.setText(unit);
    }
}
