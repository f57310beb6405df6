package com.brimezo.channel.ui.view.ubm.chart;

import android.content.Context;
import android.util.AttributeSet;

import b7.k_2;

import com.github.mikephil.charting.charts.BarLineChartBase;

import e7.g_2;

import j7.j_2;

public class LineHistoryView extends BarLineChartBase<k_2> implements g_2 {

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
    public void q() {
        super.q();

        // Replaces the default renderer after the base setup so this view draws with j_2.
        s = new j_2(this, v, u);
    }

    @Override
    public k_2 getLineData() {
        return c;
    }

    public j_2 getLineRender() {
        // The cast holds because q always installs a j_2 renderer.
        return (j_2) s;
    }

    @Override
    public void onDetachedFromWindow() {
        // releases the bitmap in the renderer to avoid oom error
        if (s != null && s instanceof j_2)
            ((j_2) s).w();

        super.onDetachedFromWindow();
    }


}
