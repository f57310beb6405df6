// Stand-in for MPAndroidChart (not served here): animation phases; the stand-in draws at full phase and only
// remembers the requested durations.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    private int mLastDurationX;
    private int mLastDurationY;

    public ChartAnimator() {
    }

    public void animateX(int durationMillis) {
        mLastDurationX = durationMillis;
    }

    public void animateY(int durationMillis) {
        mLastDurationY = durationMillis;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
