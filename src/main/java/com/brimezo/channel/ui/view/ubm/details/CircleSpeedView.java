package com.brimezo.channel.ui.view.ubm.details;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import app.util.AndroidUtils;

/**
 * A speed dial of the trip result page: a grey 270° track with an arc over it whose length is the
 * speed's share of 140 km/h (the top of the route colour scale), coloured from the start colour to
 * the end colour, the value in the middle and a label under it.
 */
public class CircleSpeedView extends View {

    private static final float MAX_SPEED = 140f;
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    private int startColor = Color.GRAY;
    private int endColor = Color.GRAY;
    private double realSpeed;
    private String value = "";
    private String bottom = "";

    public CircleSpeedView(Context context) {
        this(context, null);
    }

    public CircleSpeedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleSpeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = AndroidUtils.dpToPx(8f);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#F2F2F2"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(stroke);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setFakeBoldText(true);
        valuePaint.setTextSize(AndroidUtils.dpToPx(20f));
        valuePaint.setColor(Color.parseColor("#D9000000"));
        bottomPaint.setTextAlign(Paint.Align.CENTER);
        bottomPaint.setTextSize(AndroidUtils.dpToPx(12f));
        bottomPaint.setColor(Color.parseColor("#73000000"));
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        invalidate();
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        invalidate();
    }

    /** The speed in km/h that sets the arc's length; speeds above 140 fill the dial. */
    public void setRealSpeedData(double realSpeed) {
        this.realSpeed = realSpeed;
        invalidate();
    }

    public void setValue(String value) {
        this.value = value == null ? "" : value;
        invalidate();
    }

    public void setBottom(String bottom) {
        this.bottom = bottom == null ? "" : bottom;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        arcRect.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        float share = (float) Math.max(0, Math.min(1, realSpeed / MAX_SPEED));
        if (share > 0) {
            SweepGradient gradient = new SweepGradient(arcRect.centerX(), arcRect.centerY(),
                    new int[]{startColor, endColor, startColor}, new float[]{0f, SWEEP_ANGLE / 360f, 1f});
            canvas.save();
            canvas.rotate(START_ANGLE, arcRect.centerX(), arcRect.centerY());
            arcPaint.setShader(gradient);
            canvas.drawArc(arcRect, 0, SWEEP_ANGLE * share, false, arcPaint);
            canvas.restore();
        }
        canvas.drawText(value, arcRect.centerX(), arcRect.centerY() + valuePaint.getTextSize() / 3, valuePaint);
        canvas.drawText(bottom, arcRect.centerX(), arcRect.bottom - bottomPaint.getTextSize(), bottomPaint);
    }
}
