/*
 * Abstract binding that exposes no views or variables and only passes its arguments on to
 * ViewDataBinding.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTripWindowBinding extends ViewDataBinding {

    public ActivityTripWindowBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
