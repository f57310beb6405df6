/*
 * Gives typed access to the safe driving days layout's icon and days text and inflates that layout
 * into a binding. The three-argument inflate fills in DataBindingUtil's default component and
 * delegates to the four-argument form. That form passes R.layout.view_safe_driving_days to
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public abstract class ViewSafeDrivingDaysBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView daysText;

  public ViewSafeDrivingDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView daysText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.daysText = daysText;
  }

  @NonNull
  public static ViewSafeDrivingDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument form called with the default component, so
    // callers can avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSafeDrivingDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewSafeDrivingDaysBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_safe_driving_days,
        root, attachToRoot, component);
  }
}
