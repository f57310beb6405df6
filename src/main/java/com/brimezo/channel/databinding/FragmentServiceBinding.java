/*
 * Holds the typed reference to a layout whose root is a FragmentContainerView, exposed as
 * fragmentContainer, with no bindable variables or observed fields.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentServiceBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  public FragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
