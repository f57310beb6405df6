/*
 * Declares the binding for a layout whose only named view is the bgImage ImageView; it has no
 * bindable variables.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUbmHomePitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  public ItemUbmHomePitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
  }
}
