/*
 * Declares the binding for one integral record row. Four views are held as final fields, and the
 * bound Integral record sits in mIntegral, which the implementation fills through setIntegral so
 * that a rebind is scheduled.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.data.model.prize.Integral;

public abstract class LayoutIntegralItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  @Bindable
  public Integral mIntegral;

  public LayoutIntegralItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceText, ImageView icon, TextView timeText, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.icon = icon;
    this.timeText = timeText;
    this.typeText = typeText;
  }
}
