/*
 * Abstract binding for the location screen layout, exposing only a FragmentContainerView that a
 * subclass constructor supplies.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityLocationBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * The container is stored as passed, and the field count goes straight to ViewDataBinding.
     */
    public ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
