/*
 * Abstract binding base for the one-key login layout; it declares no view fields or variables.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentOneKeyLoginBinding extends ViewDataBinding {

  public FragmentOneKeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
