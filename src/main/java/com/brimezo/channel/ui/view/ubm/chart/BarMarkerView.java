package com.brimezo.channel.ui.view.ubm.chart;

import android.content.Context;
import android.widget.TextView;

import com.brimezo.channel.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;

import d7.d_2;

import l7.f_2;

public class BarMarkerView extends MarkerView {


    public final TextView valueText;


    public BarMarkerView(Context context) {
        super(context, R.layout.view_bar_marker);
        valueText = findViewById(R.id.tvContent);
    }


    
    @Override
    public void b(Entry e, d_2 highlight) {
        final float mileage = e.c();
        // Shows the entry's y value as plain text; for the bar chart this is the item score.
        valueText.setText(mileage + "");

        super.b(e, highlight);
    }

    @Override
    public f_2 getOffset() {
        // Offsetting by half the width and the full height centers the marker horizontally above
        // the selected point.
        return new f_2(-(getWidth() / 2), -getHeight());
    }
}
