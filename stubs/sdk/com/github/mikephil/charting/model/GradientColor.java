// Stand-in for MPAndroidChart (not served here): a start/end colour pair for gradient bars.
package com.github.mikephil.charting.model;

public class GradientColor {
    private int startColor;
    private int endColor;

    public GradientColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }
}
