// Stand-in for MPAndroidChart (not served here): the small description text drawn at the chart's lower right.
package com.github.mikephil.charting.components;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

public class Description extends ComponentBase {
    private String text = "Description Label";
    private final Paint.Align mTextAlign = Paint.Align.RIGHT;

    public Description() {
        super();
        mTextSize = Utils.convertDpToPixel(8f);
    }

    public String getText() {
        return text;
    }

    public Paint.Align getTextAlign() {
        return mTextAlign;
    }
}
