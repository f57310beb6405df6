/*
 * Abstract binding type for a layout exposing one FragmentContainerView; the constructor forwards
 * the component, root and local field count to ViewDataBinding and keeps the view as
 * fragmentContainer.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.fragment.app.FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;


}
