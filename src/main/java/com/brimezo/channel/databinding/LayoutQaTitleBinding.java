/*
 * Exposes a LinearLayout root to ViewBinding callers, with getRoot returning the stored field.
 */
package com.brimezo.channel.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for com.brimezo.channel.databinding.LayoutQaTitleBinding
 */
public final class LayoutQaTitleBinding implements ViewBinding {

    /**
     * Set from outside, since no constructor assigns it.
     */
    @NonNull public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
