/*
 * Wraps a ConstraintLayout root for ViewBinding; getRoot returns whatever the rootView field
 * holds.
 */
package com.brimezo.channel.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for com.brimezo.channel.databinding.LayoutPermissionHintItemBinding
 */
public final class LayoutPermissionHintItemBinding implements ViewBinding {

    /**
     * Public and not final, filled in by whoever builds the binding.
     */
    @NonNull public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
