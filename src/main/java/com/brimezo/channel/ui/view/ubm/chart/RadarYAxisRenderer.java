package com.brimezo.channel.ui.view.ubm.chart;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRendererRadarChart;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Y axis renderer of RadarEventsView.
 */
public class RadarYAxisRenderer extends YAxisRendererRadarChart {

    public RadarYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, RadarChart chart) {
        super(viewPortHandler, yAxis, chart);
    }
}
