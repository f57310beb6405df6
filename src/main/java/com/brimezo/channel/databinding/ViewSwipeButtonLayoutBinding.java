/*
 * Exposes the swipe-button bar of the R.layout.view_swipe_button_layout layout as a typed field
 * and inflates that layout through the data binding library. The three-argument inflate passes the
 * default binding component to the four-argument form. That form hands the layout id to
 * ViewDataBinding.inflateInternal and returns the resulting binding.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.view.SwipeButtonBar;

public abstract class ViewSwipeButtonLayoutBinding extends ViewDataBinding {
  /**
   * Bar view taken from the inflated tree; the constructor sets it once and it stays fixed for the
   * binding's life.
   */
  @NonNull
  public final SwipeButtonBar swipeButtonBar;

  public ViewSwipeButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeButtonBar swipeButtonBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeButtonBar = swipeButtonBar;
  }

  @NonNull
  public static ViewSwipeButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSwipeButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSwipeButtonLayoutBinding>inflateInternal(inflater, R.layout.view_swipe_button_layout, root, attachToRoot, component);
  }
}
