// Stand-in for MPAndroidChart (not served here): draws the radar web (spokes and rings), each data set as a
// (filled) polygon, the value texts and the highlighted point.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class RadarChartRenderer extends LineRadarRenderer {
    protected RadarChart mChart;
    protected Paint mWebPaint;
    protected Paint mHighlightCirclePaint;

    public RadarChartRenderer(RadarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHighlightPaint.setStrokeWidth(2f);
        mWebPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mWebPaint.setStyle(Paint.Style.STROKE);
        mHighlightCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void initBuffers() {
    }

    /** Pixel position of a value on the given spoke. */
    protected MPPointF pointFor(int index, float value) {
        MPPointF center = mChart.getCenterOffsets();
        float r = (value - mChart.getYChartMin()) * mChart.getFactor() * mAnimator.getPhaseY();
        double angle = Math.toRadians(mChart.getSliceAngle() * index + mChart.getRotationAngle());
        return MPPointF.getInstance((float) (center.x + r * Math.cos(angle)), (float) (center.y + r * Math.sin(angle)));
    }

    @Override
    public void drawData(Canvas c) {
        RadarData radarData = mChart.getData();
        if (radarData == null) {
            return;
        }
        IRadarDataSet most = radarData.getMaxEntryCountSet();
        int mostEntries = most == null ? 0 : most.getEntryCount();
        for (IRadarDataSet set : radarData.getDataSets()) {
            if (set.isVisible()) {
                drawDataSet(c, set, mostEntries);
            }
        }
    }

    protected void drawDataSet(Canvas c, IRadarDataSet dataSet, int mostEntries) {
        Path surface = new Path();
        boolean started = false;
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            RadarEntry e = dataSet.getEntryForIndex(j);
            MPPointF p = pointFor(j, e.getY());
            if (!started) {
                surface.moveTo(p.x, p.y);
                started = true;
            } else {
                surface.lineTo(p.x, p.y);
            }
        }
        if (!started) {
            return;
        }
        if (dataSet.getEntryCount() > mostEntries) {
            MPPointF center = mChart.getCenterOffsets();
            surface.lineTo(center.x, center.y);
        }
        surface.close();
        if (dataSet.isDrawFilledEnabled()) {
            if (dataSet.getFillDrawable() != null) {
                drawFilledPath(c, surface, dataSet.getFillDrawable());
            } else {
                drawFilledPath(c, surface, dataSet.getFillColor(), dataSet.getFillAlpha());
            }
        }
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(dataSet.getColor());
        if (!dataSet.isDrawFilledEnabled() || dataSet.getFillAlpha() < 255) {
            c.drawPath(surface, mRenderPaint);
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawValues(Canvas c) {
        RadarData radarData = mChart.getData();
        if (radarData == null) {
            return;
        }
        for (int i = 0; i < radarData.getDataSetCount(); i++) {
            IRadarDataSet set = radarData.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled() || !set.isVisible()) {
                continue;
            }
            applyValueTextStyle(set);
            for (int j = 0; j < set.getEntryCount(); j++) {
                RadarEntry e = set.getEntryForIndex(j);
                MPPointF p = pointFor(j, e.getY());
                String text = set.getValueFormatter().getFormattedValue(e.getY(), e, i, mViewPortHandler);
                drawValue(c, text, p.x, p.y - Utils.convertDpToPixel(5f), set.getValueTextColor(j));
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        drawWeb(c);
    }

    /** Draws the spokes and one ring for each y-axis label value. */
    protected void drawWeb(Canvas c) {
        RadarData radarData = mChart.getData();
        IRadarDataSet most = radarData == null ? null : radarData.getMaxEntryCountSet();
        if (most == null) {
            return;
        }
        int count = most.getEntryCount();
        MPPointF center = mChart.getCenterOffsets();
        int step = mChart.getSkipWebLineCount() + 1;
        mWebPaint.setStrokeWidth(mChart.getWebLineWidth());
        mWebPaint.setColor(mChart.getWebColor());
        mWebPaint.setAlpha(mChart.getWebAlpha());
        for (int i = 0; i < count; i += step) {
            MPPointF p = pointFor(i, mChart.getYChartMax());
            c.drawLine(center.x, center.y, p.x, p.y, mWebPaint);
        }
        mWebPaint.setStrokeWidth(mChart.getWebLineWidthInner());
        mWebPaint.setColor(mChart.getWebColorInner());
        mWebPaint.setAlpha(mChart.getWebAlpha());
        float[] rings = mChart.getYAxis().mEntries;
        for (int j = 0; j < mChart.getYAxis().mEntryCount && j < rings.length; j++) {
            Path ring = new Path();
            for (int i = 0; i < count; i++) {
                MPPointF p = pointFor(i, rings[j]);
                if (i == 0) {
                    ring.moveTo(p.x, p.y);
                } else {
                    ring.lineTo(p.x, p.y);
                }
            }
            ring.close();
            c.drawPath(ring, mWebPaint);
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        RadarData radarData = mChart.getData();
        for (Highlight high : indices) {
            IRadarDataSet set = radarData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            int index = (int) high.getX();
            if (index < 0 || index >= set.getEntryCount()) {
                continue;
            }
            RadarEntry e = set.getEntryForIndex(index);
            MPPointF p = pointFor(index, e.getY());
            high.setDraw(p.x, p.y);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
            MPPointF center = mChart.getCenterOffsets();
            if (set.isVerticalHighlightIndicatorEnabled() || set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(center.x, center.y, p.x, p.y, mHighlightPaint);
            }
            if (set.isDrawHighlightCircleEnabled()) {
                mHighlightCirclePaint.setStyle(Paint.Style.FILL);
                mHighlightCirclePaint.setColor(Color.WHITE);
                c.drawCircle(p.x, p.y, Utils.convertDpToPixel(4f), mHighlightCirclePaint);
                mHighlightCirclePaint.setStyle(Paint.Style.STROKE);
                mHighlightCirclePaint.setStrokeWidth(Utils.convertDpToPixel(2f));
                mHighlightCirclePaint.setColor(set.getColor());
                c.drawCircle(p.x, p.y, Utils.convertDpToPixel(4f), mHighlightCirclePaint);
            }
        }
    }
}
