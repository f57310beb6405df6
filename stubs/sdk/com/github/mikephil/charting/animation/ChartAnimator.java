// Stand-in for MPAndroidChart (not served here): animation phases; the stand-in draws at full phase and only
// remembers the requested durations.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    protected float mPhaseY = 1f;
    private int mLastDurationY;

    public ChartAnimator() {
    }

    public void animateY(int durationMillis) {
        mLastDurationY = durationMillis;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
