package com.brimezo.channel.ui.view.ubm.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;

import com.github.mikephil.charting.charts.BarLineChartBase;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import com.github.mikephil.charting.renderer.LineChartRenderer;

public class LineHistoryView extends BarLineChartBase<LineData> implements LineDataProvider {

    public LineHistoryView(Context context) {
        super(context);
    }

    public LineHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        super.init();

        // Replaces the default renderer after the base setup so this view draws with LineChartRenderer.
        mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    public LineChartRenderer getLineRender() {
        // The cast holds because init always installs a LineChartRenderer.
        return (LineChartRenderer) mRenderer;
    }

    @Override
    public void onDetachedFromWindow() {
        // releases the bitmap in the renderer to avoid oom error
        if (mRenderer != null && mRenderer instanceof LineChartRenderer)
            ((LineChartRenderer) mRenderer).releaseBitmap();

        super.onDetachedFromWindow();
    }


}
