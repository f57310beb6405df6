/*
 * Implements ViewBinding for a layout whose root is a single RadioButton; getRoot returns that
 * field.
 */
package com.brimezo.channel.databinding;

import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for com.brimezo.channel.databinding.LayoutVehicleTypePopItemBinding
 */
public final class LayoutVehicleTypePopItemBinding implements ViewBinding {

    /**
     * Assigned by the creating code, since no constructor sets it.
     */
    @NonNull public RadioButton rootView;

    @Override
    @NonNull
    public RadioButton getRoot() {
        return rootView;
    }

}
