/*
 * Radar chart that replaces RadarChart's default y-axis renderer and data renderer with custom
 * ones, keeping the rest of RadarChart's behaviour.
 */
package com.brimezo.channel.ui.view.ubm.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.RadarChart;

import com.brimezo.channel.ui.view.ubm.chart.RadarEventsRenderer;
import com.brimezo.channel.ui.view.ubm.chart.RadarYAxisRenderer;

import com.github.mikephil.charting.renderer.RadarChartRenderer;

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
        if (mRenderer != null && mRenderer instanceof RadarChartRenderer) {
        }

        super.onDetachedFromWindow();
    }

    @Override
    public void init() {
        super.init();
        // super.init must run first because it creates the view-port handler, the animator and the
        // y axis these renderers use; assigning them afterwards replaces the defaults RadarChart
        // installed.
        mYAxisRenderer = new RadarYAxisRenderer(mViewPortHandler, getYAxis(), this);
        mRenderer = new RadarEventsRenderer(this, getAnimator(), mViewPortHandler);

    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

}
