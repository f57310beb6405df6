// Stand-in for MPAndroidChart (not served here): draws a y axis's labels (through its formatter), the horizontal
// grid lines and the axis line.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {
    protected YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        this.mYAxis = yAxis;
    }

    public float getRequiredWidthSpace() {
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        float widest = 0f;
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            widest = Math.max(widest, mAxisLabelPaint.measureText(mYAxis.getFormattedLabel(i)));
        }
        return widest + mYAxis.getXOffset() * 2f;
    }

    private float[] positions() {
        float[] pts = new float[mYAxis.mEntryCount * 2];
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            pts[i * 2 + 1] = mYAxis.mEntries[i];
        }
        if (mTrans != null) {
            mTrans.pointValuesToPixel(pts);
        }
        return pts;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        float[] pts = positions();
        boolean left = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        mAxisLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = left ? mViewPortHandler.contentLeft() - mYAxis.getXOffset()
                : mViewPortHandler.contentRight() + mYAxis.getXOffset();
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            c.drawText(mYAxis.getFormattedLabel(i), x, pts[i * 2 + 1] + mAxisLabelPaint.getTextSize() / 3f, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) {
            return;
        }
        mGridPaint.setColor(mYAxis.getGridColor());
        mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
        float[] pts = positions();
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            float y = pts[i * 2 + 1];
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled() || mYAxis.getAxisLineWidth() <= 0f) {
            return;
        }
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mYAxis.getAxisLineWidth());
        float x = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT
                ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }
}
