/*
 * Abstract binding base for a layout with one cover ImageView. It forwards only the component,
 * root and field count.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeMediaBinding extends ViewDataBinding {

  public IncludeMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
