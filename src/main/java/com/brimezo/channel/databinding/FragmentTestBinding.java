/*
 * Base binding for a layout with no variables and no views beyond its root.
 */
package com.brimezo.channel.databinding;

public abstract class FragmentTestBinding extends androidx.databinding.ViewDataBinding {

    public FragmentTestBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
