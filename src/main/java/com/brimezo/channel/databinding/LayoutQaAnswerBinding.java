/*
 * Implements ViewBinding for a LinearLayout root, and getRoot returns the rootView field
 * unchanged.
 */
package com.brimezo.channel.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for com.brimezo.channel.databinding.LayoutQaAnswerBinding
 */
public final class LayoutQaAnswerBinding implements ViewBinding {

    /**
     * Public and mutable, assigned by whoever creates the binding.
     */
    @NonNull public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
