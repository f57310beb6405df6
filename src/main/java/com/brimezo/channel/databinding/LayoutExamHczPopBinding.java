/*
 * Declares the base binding type for the exam pop layout; its constructor forwards the binding
 * component, root and observed-field count to ViewDataBinding.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutExamHczPopBinding extends ViewDataBinding {
  public LayoutExamHczPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton examButton, ImageView examClose) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
