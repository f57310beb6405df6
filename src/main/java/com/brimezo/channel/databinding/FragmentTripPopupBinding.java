/*
 * Abstract binding with no views or variables; its constructor only forwards its arguments to
 * ViewDataBinding.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class FragmentTripPopupBinding extends ViewDataBinding {

  public FragmentTripPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
