package com.brimezo.channel.util.map.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

/**
 * The bar chart of the trip statistics (distance per day, week or month) in the history header and
 * the line details view.
 */
public class CustomBarCharView extends BarChart {

    public CustomBarCharView(Context context) {
        super(context);
    }

    public CustomBarCharView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBarCharView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
