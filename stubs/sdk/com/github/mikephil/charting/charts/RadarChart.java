// Stand-in for MPAndroidChart (not served here): a radar (spider web) chart; it keeps its data and draws the web,
// the data sets as polygons, the spoke labels from the x-axis formatter and the ring labels of its y axis.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.renderer.RadarChartRenderer;
import com.github.mikephil.charting.renderer.YAxisRendererRadarChart;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class RadarChart extends PieRadarChartBase<RadarData> {
    private float mWebLineWidth = 2.5f;
    private float mInnerWebLineWidth = 1.5f;
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private int mWebAlpha = 150;
    private boolean mDrawWeb = true;
    private int mSkipWebLineCount = 0;
    private YAxis mYAxis;
    protected YAxisRendererRadarChart mYAxisRenderer;
    private Paint mXLabelPaint;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
        mWebLineWidth = Utils.convertDpToPixel(1.5f);
        mInnerWebLineWidth = Utils.convertDpToPixel(0.75f);
        mRenderer = new RadarChartRenderer(this, mAnimator, mViewPortHandler);
        mYAxisRenderer = new YAxisRendererRadarChart(mViewPortHandler, mYAxis, this);
        mXLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mXLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void calcMinMax() {
        mData.notifyDataChanged();
        mYAxis.calculate(mData.getYMin(), mData.getYMax());
        IRadarDataSet most = mData.getMaxEntryCountSet();
        mXAxis.calculate(0, most == null ? 0 : most.getEntryCount());
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        calcMinMax();
        mYAxisRenderer.computeAxis(mYAxis.mAxisMinimum, mYAxis.mAxisMaximum, false);
        calculateOffsets();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        calculateOffsets();
        mYAxisRenderer.computeAxis(mYAxis.mAxisMinimum, mYAxis.mAxisMaximum, false);
        drawXLabels(canvas);
        if (mDrawWeb && mRenderer != null) {
            mRenderer.drawExtras(canvas);
        }
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (valuesToHighlight()) {
                mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
            }
        }
        if (mYAxis.isEnabled() && mYAxis.isDrawLabelsEnabled()) {
            mYAxisRenderer.renderAxisLabels(canvas);
        }
        if (mRenderer != null) {
            mRenderer.drawValues(canvas);
        }
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** Draws the x-axis label of each spoke just outside the web; a "\n" in a label starts a new line. */
    protected void drawXLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        IRadarDataSet most = mData.getMaxEntryCountSet();
        if (most == null) {
            return;
        }
        mXLabelPaint.setTextSize(mXAxis.getTextSize());
        mXLabelPaint.setColor(mXAxis.getTextColor());
        mXLabelPaint.setTypeface(mXAxis.getTypeface());
        MPPointF center = getCenterOffsets();
        float sliceAngle = getSliceAngle();
        float lineHeight = mXLabelPaint.getTextSize();
        for (int i = 0; i < most.getEntryCount(); i++) {
            String label = mXAxis.getValueFormatter().getFormattedValue(i, mXAxis);
            String[] lines = (label == null ? "" : label).split("\n");
            float radius = getYRange() * getFactor() + (lines.length + 1) * lineHeight / 2f + Utils.convertDpToPixel(4f);
            double angle = Math.toRadians(sliceAngle * i + getRotationAngle());
            float x = (float) (center.x + radius * Math.cos(angle)) + mXAxis.getXOffset();
            float y = (float) (center.y + radius * Math.sin(angle)) + mXAxis.getYOffset();
            float top = y - (lines.length - 1) * lineHeight / 2f;
            for (int l = 0; l < lines.length; l++) {
                c.drawText(lines[l], x, top + l * lineHeight + lineHeight / 3f, mXLabelPaint);
            }
        }
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || distanceToCenter(x, y) > getRadius()) {
            return null;
        }
        IRadarDataSet most = mData.getMaxEntryCountSet();
        if (most == null || most.getEntryCount() == 0) {
            return null;
        }
        float angle = (getAngleForPoint(x, y) - getRotationAngle() + 720f + getSliceAngle() / 2f) % 360f;
        int index = (int) (angle / getSliceAngle()) % most.getEntryCount();
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        float touchDistance = distanceToCenter(x, y);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IRadarDataSet set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled() || index >= set.getEntryCount()) {
                continue;
            }
            Entry e = set.getEntryForIndex(index);
            float r = (e.getY() - getYChartMin()) * getFactor();
            float d = Math.abs(r - touchDistance);
            if (d < bestDist) {
                bestDist = d;
                best = new Highlight(index, e.getY(), i);
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Highlight high) {
        MPPointF center = getCenterOffsets();
        float r = (high.getY() - getYChartMin()) * getFactor();
        double angle = Math.toRadians(getSliceAngle() * high.getX() + getRotationAngle());
        float[] p = new float[]{(float) (center.x + r * Math.cos(angle)), (float) (center.y + r * Math.sin(angle))};
        high.setDraw(p[0], p[1]);
        return p;
    }

    /** Pixels per y unit. */
    public float getFactor() {
        float range = mYAxis.mAxisRange == 0f ? 1f : mYAxis.mAxisRange;
        return getRadius() / range;
    }

    /** Angle between two spokes, in degrees. */
    public float getSliceAngle() {
        IRadarDataSet most = mData == null ? null : mData.getMaxEntryCountSet();
        int count = most == null || most.getEntryCount() == 0 ? 1 : most.getEntryCount();
        return 360f / (float) count;
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    public void setWebLineWidth(float width) {
        mWebLineWidth = Utils.convertDpToPixel(width);
    }

    public float getWebLineWidth() {
        return mWebLineWidth;
    }

    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = Utils.convertDpToPixel(width);
    }

    public float getWebLineWidthInner() {
        return mInnerWebLineWidth;
    }

    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    public int getWebAlpha() {
        return mWebAlpha;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public int getWebColor() {
        return mWebColor;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public int getWebColorInner() {
        return mWebColorInner;
    }

    public int getSkipWebLineCount() {
        return mSkipWebLineCount;
    }

    @Override
    public float getYChartMin() {
        return mYAxis.mAxisMinimum;
    }

    @Override
    public float getYChartMax() {
        return mYAxis.mAxisMaximum;
    }

    public float getYRange() {
        return mYAxis.mAxisRange;
    }
}
