package com.brimezo.channel.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The service-fee tag of the older main tab: its type selects the level of its background
 * drawable, as the binding adapters do for the mutual status.
 */
public class ServiceFeeStatusView extends AppCompatTextView {

    public ServiceFeeStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        Drawable background = getBackground();
        if (background != null) {
            background.setLevel(type);
        }
    }
}
