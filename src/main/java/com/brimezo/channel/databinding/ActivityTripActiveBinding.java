/*
 * Abstract binding for a layout whose only exposed view is a fragment container, stored from the
 * constructor argument so that subclasses can pass in the view they located.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTripActiveBinding extends ViewDataBinding {
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;

    public ActivityTripActiveBinding(Object bindingComponent, View root, int localFieldCount,
        androidx.fragment.app.FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
