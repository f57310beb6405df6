package com.brimezo.channel.ui.view.ubm.chart;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.renderer.RadarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Data renderer of RadarEventsView: the trip's event counts over the web rings that
 * TripResultChart adds as background data sets.
 */
public class RadarEventsRenderer extends RadarChartRenderer {

    public RadarEventsRenderer(RadarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
