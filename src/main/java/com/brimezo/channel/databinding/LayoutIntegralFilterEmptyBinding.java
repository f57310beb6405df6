/*
 * Abstract base for a layout binding that declares no views or variables of its own; the
 * constructor forwards its three arguments to ViewDataBinding.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutIntegralFilterEmptyBinding extends ViewDataBinding {

    public LayoutIntegralFilterEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
