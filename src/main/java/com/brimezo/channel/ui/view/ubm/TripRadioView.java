/*
 * Text view that always reports itself as focused and passes only focus gains to its parent class,
 * so TextView behaviour that checks isFocused acts as if the view kept focus.
 */
package com.brimezo.channel.ui.view.ubm;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class TripRadioView extends AppCompatTextView {
    public TripRadioView(Context context) {
        this(context, null);
    }

    public TripRadioView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TripRadioView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Focus loss is dropped, so the parent class's handling of losing focus never runs.
        if (focused)
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
