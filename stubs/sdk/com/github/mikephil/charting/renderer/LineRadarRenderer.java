// Stand-in for MPAndroidChart (not served here): fills the area under a line or inside a radar polygon with a
// drawable or a colour.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class LineRadarRenderer extends DataRenderer {

    public LineRadarRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    protected void drawFilledPath(Canvas c, Path filledPath, Drawable drawable) {
        int save = c.save();
        c.clipPath(filledPath);
        RectF bounds = new RectF();
        filledPath.computeBounds(bounds, true);
        drawable.setBounds((int) bounds.left, (int) bounds.top, (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom));
        drawable.draw(c);
        c.restoreToCount(save);
    }

    protected void drawFilledPath(Canvas c, Path filledPath, int fillColor, int fillAlpha) {
        int color = (fillAlpha << 24) | (fillColor & 0xffffff);
        Paint.Style previous = mRenderPaint.getStyle();
        int previousColor = mRenderPaint.getColor();
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setColor(color);
        c.drawPath(filledPath, mRenderPaint);
        mRenderPaint.setColor(previousColor);
        mRenderPaint.setStyle(previous);
    }
}
