/*
 * Declares the abstract data-binding base for a vehicle pop-up layout whose constructor takes a
 * close ImageView and a RadioGroup in addition to the standard ViewDataBinding arguments.
 */
package com.brimezo.channel.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutDivideVehiclePopBinding extends ViewDataBinding {
    public LayoutDivideVehiclePopBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageView divideVehicleClose, android.widget.RadioGroup divideVehicleGroup) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
