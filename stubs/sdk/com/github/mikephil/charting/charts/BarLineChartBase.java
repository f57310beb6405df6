// Stand-in for MPAndroidChart (not served here): base of bar and line charts. It computes the axis ranges from
// the data, shows a window of the x range (visible range, scale minima, moveViewToX, drag), draws axes, grid and
// the renderer's data, and finds the entry nearest a tap.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>>
        extends Chart<T> implements BarLineScatterCandleBubbleDataProvider {

    protected int mMaxVisibleCount = 100;
    protected boolean mAutoScaleMinMaxEnabled = false;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mHighlightPerDragEnabled = true;
    private boolean mDragXEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    protected Paint mGridBackgroundPaint;
    protected boolean mDrawGridBackground = false;
    protected float mMinOffset = 15.f;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected XAxisRenderer mXAxisRenderer;
    private float mVisibleXRangeMinimum = 0f;
    private float mVisibleXRangeMaximum = 0f;
    private float mMinScaleX = 1f;
    private float mMinScaleY = 1f;
    private float mLowestVisibleX = Float.NaN;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        calcMinMax();
        calculateOffsets();
        prepareWindow();
    }

    @Override
    protected void calcMinMax() {
        mData.notifyDataChanged();
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    @Override
    protected void calculateOffsets() {
        float left = 0f, right = 0f, top = 0f, bottom = 0f;
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            left += mAxisRendererLeft.getRequiredWidthSpace();
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
            right += mAxisRendererRight.getRequiredWidthSpace();
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float h = mXAxisRenderer.getRequiredHeightSpace();
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += h;
            }
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                top += h;
            }
        }
        float minOffset = Utils.convertDpToPixel(mMinOffset);
        mViewPortHandler.restrainViewPort(
                Math.max(minOffset, left + getExtraLeftOffset()),
                Math.max(minOffset, top + getExtraTopOffset()),
                Math.max(minOffset, right + getExtraRightOffset()),
                Math.max(minOffset, bottom + getExtraBottomOffset()));
    }

    /** Works out the visible x window and prepares the value-to-pixel mapping. */
    protected void prepareWindow() {
        float axisMin = mXAxis.mAxisMinimum;
        float range = mXAxis.mAxisRange;
        float width = getVisibleXRange();
        if (Float.isNaN(mLowestVisibleX)) {
            mLowestVisibleX = axisMin;
        }
        mLowestVisibleX = Math.max(axisMin, Math.min(mLowestVisibleX, axisMin + range - width));
        mLeftAxisTransformer.prepareMatrixValuePx(mLowestVisibleX, width, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mLowestVisibleX, width, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mXAxisRenderer.computeAxis(mLowestVisibleX, mLowestVisibleX + width, false);
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, false);
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        calculateOffsets();
        prepareWindow();
        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);

        int clip = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (valuesToHighlight()) {
                mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
            }
        }
        canvas.restoreToCount(clip);

        if (mRenderer != null) {
            mRenderer.drawExtras(canvas);
        }
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        if (mRenderer != null) {
            mRenderer.drawValues(canvas);
        }
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    @Override
    protected boolean onDrag(float dx) {
        if (!mDragXEnabled || mData == null || mViewPortHandler.contentWidth() <= 0f) {
            return false;
        }
        float width = getVisibleXRange();
        if (width >= mXAxis.mAxisRange) {
            return false;
        }
        mLowestVisibleX -= dx / mViewPortHandler.contentWidth() * width;
        prepareWindow();
        invalidate();
        return true;
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        prepareWindow();
        float[] val = new float[]{x, y};
        mLeftAxisTransformer.pixelsToValue(val);
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarLineScatterCandleBubbleDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled() || !set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            Entry e = set.getEntryForXValue(val[0], Float.NaN);
            if (e == null) {
                continue;
            }
            float[] px = new float[]{e.getX(), e.getY()};
            getTransformer(set.getAxisDependency()).pointValuesToPixel(px);
            float dist = Math.abs(px[0] - x);
            if (dist < bestDist && dist <= mMaxHighlightDistance) {
                bestDist = dist;
                best = new Highlight(e.getX(), e.getY(), px[0], px[1], i, set.getAxisDependency());
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Highlight high) {
        float[] px = new float[]{high.getX(), high.getY()};
        getTransformer(high.getAxis() == null ? YAxis.AxisDependency.LEFT : high.getAxis()).pointValuesToPixel(px);
        high.setDraw(px[0], px[1]);
        return px;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    @Override
    public int getMaxVisibleCount() {
        return mMaxVisibleCount;
    }

    public void setMaxVisibleValueCount(int count) {
        this.mMaxVisibleCount = count;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.mScaleXEnabled = enabled;
        this.mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    /** Sets the smallest scale the chart can be zoomed out to: the visible x range becomes range / scaleX. */
    public void setScaleMinima(float scaleX, float scaleY) {
        mMinScaleX = Math.max(1f, scaleX);
        mMinScaleY = Math.max(1f, scaleY);
        if (mData != null) {
            prepareWindow();
        }
        invalidate();
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        mVisibleXRangeMinimum = minXRange;
        mVisibleXRangeMaximum = maxXRange;
        if (mData != null) {
            prepareWindow();
        }
        invalidate();
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        setVisibleXRange(minXRange, mVisibleXRangeMaximum);
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        setVisibleXRange(mVisibleXRangeMinimum, maxXRange);
    }

    /** Moves the left side of the visible window to the given x value. */
    public void moveViewToX(float xValue) {
        mLowestVisibleX = xValue;
        if (mData != null) {
            prepareWindow();
        }
        invalidate();
    }

    /** Width of the visible x window, in x units. */
    public float getVisibleXRange() {
        float range = mXAxis.mAxisRange;
        float width = range / mMinScaleX;
        if (mVisibleXRangeMaximum > 0f && width > mVisibleXRangeMaximum) {
            width = mVisibleXRangeMaximum;
        }
        if (mVisibleXRangeMinimum > 0f && width < mVisibleXRangeMinimum) {
            width = mVisibleXRangeMinimum;
        }
        return Math.min(width, range <= 0f ? width : range);
    }

    @Override
    public float getLowestVisibleX() {
        return Float.isNaN(mLowestVisibleX) ? mXAxis.mAxisMinimum : mLowestVisibleX;
    }

    @Override
    public float getHighestVisibleX() {
        return getLowestVisibleX() + getVisibleXRange();
    }

    @Override
    public float getXChartMin() {
        return mXAxis.mAxisMinimum;
    }

    @Override
    public float getXChartMax() {
        return mXAxis.mAxisMaximum;
    }

    @Override
    public float getYChartMin() {
        return Math.min(mAxisLeft.mAxisMinimum, mAxisRight.mAxisMinimum);
    }

    @Override
    public float getYChartMax() {
        return Math.max(mAxisLeft.mAxisMaximum, mAxisRight.mAxisMaximum);
    }
}
