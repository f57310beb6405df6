/*
 * Exposes the image view of the R.layout.view_trip_finish_loading layout as a typed field and
 * inflates that layout through the data binding library. The three-argument inflate fills in the
 * default binding component and delegates to the four-argument form. That form calls
 * ViewDataBinding.inflateInternal with the layout id and returns the binding.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public abstract class ViewTripFinishLoadingBinding extends ViewDataBinding {
  /**
   * Image view taken from the inflated tree; the constructor assigns it once.
   */
  @NonNull
  public final ImageView imageView;

  public ViewTripFinishLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ViewTripFinishLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTripFinishLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTripFinishLoadingBinding>inflateInternal(inflater, R.layout.view_trip_finish_loading, root, attachToRoot, component);
  }
}
