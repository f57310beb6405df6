package com.brimezo.channel.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A section heading row of the older main tab; the layout gives its children and the binding its
 * click listener.
 */
public class SectionTitle extends LinearLayout {

    public SectionTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
