/*
 * Abstract binding base for the prize type pop-up, whose constructor takes the close image and the
 * FlowRadioGroup but forwards only the root and the field count.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.view.FlowRadioGroup;

public abstract class LayoutPrizeTypePopBinding extends ViewDataBinding {
  public LayoutPrizeTypePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView prizeTypeClose, FlowRadioGroup prizeTypeGroup) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
