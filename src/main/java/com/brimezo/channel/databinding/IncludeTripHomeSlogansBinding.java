/*
 * Abstract binding for a layout with no variables or named views, which only forwards the local
 * field count to ViewDataBinding.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeTripHomeSlogansBinding extends ViewDataBinding {

    public IncludeTripHomeSlogansBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
