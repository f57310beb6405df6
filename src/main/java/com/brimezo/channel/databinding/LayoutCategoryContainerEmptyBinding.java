/*
 * Declares the empty-state category layout binding; its constructor accepts a description TextView
 * and an icon ImageView but keeps neither.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutCategoryContainerEmptyBinding extends ViewDataBinding {
  public LayoutCategoryContainerEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView desc, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
