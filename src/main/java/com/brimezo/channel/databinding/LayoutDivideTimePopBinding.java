/*
 * Declares the abstract data-binding base for a time-picker pop-up whose constructor takes cancel
 * and confirm Buttons, a close ImageView and a WheelView, plus the standard ViewDataBinding
 * arguments.
 */
package com.brimezo.channel.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutDivideTimePopBinding extends ViewDataBinding {
    public LayoutDivideTimePopBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.Button divideTimeCancel, android.widget.ImageView divideTimeClose, android.widget.Button divideTimeConfirm, com.brimezo.channel.ui.view.WheelView divideTimeTime) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
