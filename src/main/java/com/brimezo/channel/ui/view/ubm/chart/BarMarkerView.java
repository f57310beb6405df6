/*
 * Marker popup for the bar chart that shows the highlighted bar's y value as text, drawn centred
 * horizontally above the highlighted point.
 */
package com.brimezo.channel.ui.view.ubm.chart;

import android.content.Context;
import android.widget.TextView;

import com.brimezo.channel.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.utils.MPPointF;

public class BarMarkerView extends MarkerView {


    public final TextView valueText;


    public BarMarkerView(Context context) {
        super(context, R.layout.view_bar_marker);
        valueText = findViewById(R.id.tvContent);
    }


    
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        final float mileage = e.getY();
        // Float concatenation prints the raw value, so a score of 80 shows as "80.0".
        valueText.setText(mileage + "");

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Half the width to the left and the full height upward puts the marker's bottom centre on
        // the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
