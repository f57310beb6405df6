/*
 * Base type for a four-view layout binding. The constructor receives an image view and three text
 * views but keeps only markButton as a field.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDetailsNotByUserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView markButton;

  public ViewDetailsNotByUserLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView qaInvalidIcon, TextView descText, TextView invalidText,
      TextView markButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markButton = markButton;
  }
}
