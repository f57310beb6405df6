/*
 * Chart marker that shows the highlighted entry's y value as a whole-number speed followed by
 * "km/h", placed centred above the point; the caller supplies the layout, which must contain
 * tv_marker_speed.
 */
package com.brimezo.channel.ui.view.ubm.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.brimezo.channel.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.utils.MPPointF;

@SuppressLint("ViewConstructor")
public class  MyMarkerView extends MarkerView {


    public final TextView speedText;


    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        speedText = (TextView) findViewById(R.id.tv_marker_speed);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof CandleEntry) {
            //k线图使用
            CandleEntry ce = (CandleEntry) e;
            // The cast truncates toward zero, so 57.9 shows as "57km/h"; candle entries produce
            // the same text as any other entry.
            final int speed = (int) e.getY();
            speedText.setText(speed + "km/h");
        } else {
            final int speed = (int) e.getY();
            speedText.setText(speed + "km/h");
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts left by half the width and up by the full height, so the marker's bottom centre
        // sits on the highlighted point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
