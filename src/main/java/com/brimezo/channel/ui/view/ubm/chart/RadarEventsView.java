package com.brimezo.channel.ui.view.ubm.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.RadarChart;

import radar.RadarEventsRenderer;
import radar.RadarYAxisRenderer;

import j7.n_2;

public class RadarEventsView extends RadarChart {

    public RadarEventsView(Context context) {
        super(context);
    }

    public RadarEventsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarEventsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDetachedFromWindow() {
        if (s != null && s instanceof n_2) {
        }

        super.onDetachedFromWindow();
    }

    @Override
    public void q() {
        super.q();
        // Swaps in custom y-axis and data renderers after the base setup, so the base defaults are
        // replaced rather than used.
        U = new RadarYAxisRenderer(u, j, this);
        s = new RadarEventsRenderer(this, getAnimator(), u);

    }

    /**
     * Adds nothing to the base behaviour; it only delegates.
     */
    @Override
    public void v() {
        super.v();
    }

}
