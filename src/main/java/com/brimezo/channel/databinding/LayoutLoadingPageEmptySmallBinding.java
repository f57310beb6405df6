/*
 * Implements ViewBinding for a layout with a RelativeLayout root, returning the rootView field
 * from getRoot.
 */
package com.brimezo.channel.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for com.brimezo.channel.databinding.LayoutLoadingPageEmptySmallBinding
 */
public final class LayoutLoadingPageEmptySmallBinding implements ViewBinding {

    /**
     * Public, mutable field filled in by whoever creates this binding.
     */
    @NonNull public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
