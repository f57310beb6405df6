/*
 * Declares a binding for the category loading layout, which exposes no child views and no
 * variables.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutCategoryContainerLoadingBinding extends ViewDataBinding {
  public LayoutCategoryContainerLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
