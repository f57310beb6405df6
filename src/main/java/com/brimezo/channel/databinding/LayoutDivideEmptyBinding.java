/*
 * Declares the abstract data-binding base for an empty-state layout and forwards only the standard
 * ViewDataBinding arguments.
 */
package com.brimezo.channel.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutDivideEmptyBinding extends ViewDataBinding {
    public LayoutDivideEmptyBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
