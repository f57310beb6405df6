// Stand-in for MPAndroidChart (not served here): maps chart values to pixels inside the content rectangle and back.
package com.github.mikephil.charting.utils;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float mXMin = 0f;
    private float mDeltaX = 1f;
    private float mYMin = 0f;
    private float mDeltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mDeltaX = deltaX == 0f ? 1f : deltaX;
        mYMin = yChartMin;
        mDeltaY = deltaY == 0f ? 1f : deltaY;
    }

    /** Turns value pairs (x, y, x, y ...) into pixel pairs in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = mViewPortHandler.contentLeft() + (pts[i] - mXMin) / mDeltaX * mViewPortHandler.contentWidth();
            pts[i + 1] = mViewPortHandler.contentBottom() - (pts[i + 1] - mYMin) / mDeltaY * mViewPortHandler.contentHeight();
        }
    }

    /** Turns pixel pairs into value pairs in place. */
    public void pixelsToValue(float[] pixels) {
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            float w = mViewPortHandler.contentWidth() == 0f ? 1f : mViewPortHandler.contentWidth();
            float h = mViewPortHandler.contentHeight() == 0f ? 1f : mViewPortHandler.contentHeight();
            pixels[i] = mXMin + (pixels[i] - mViewPortHandler.contentLeft()) / w * mDeltaX;
            pixels[i + 1] = mYMin + (mViewPortHandler.contentBottom() - pixels[i + 1]) / h * mDeltaY;
        }
    }
}
