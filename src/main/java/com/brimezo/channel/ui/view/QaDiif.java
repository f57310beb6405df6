package com.brimezo.channel.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The difficulty of the daily question: one mark per level, in a row.
 */
public class QaDiif extends LinearLayout {

    public QaDiif(Context context) {
        this(context, null);
    }

    public QaDiif(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setLevel(int level) {
        removeAllViews();
        for (int i = 0; i < level; i++) {
            TextView mark = new TextView(getContext());
            mark.setText("★");
            mark.setTextColor(Color.parseColor("#FF7918"));
            addView(mark);
        }
    }
}
