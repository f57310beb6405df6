package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

/**
 * Binding for view_details_invalid_trip_layout: why a trip is invalid and the settings button.
 */
public abstract class ViewDetailsInvalidTripLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView descText;

  @NonNull
  public final android.widget.TextView settingButton;

  protected ViewDetailsInvalidTripLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView descText,
      android.widget.TextView settingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.settingButton = settingButton;
  }

  @NonNull
  public static ViewDetailsInvalidTripLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_details_invalid_trip_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewDetailsInvalidTripLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDetailsInvalidTripLayoutBinding>inflateInternal(inflater, R.layout.view_details_invalid_trip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDetailsInvalidTripLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_details_invalid_trip_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewDetailsInvalidTripLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDetailsInvalidTripLayoutBinding>inflateInternal(inflater, R.layout.view_details_invalid_trip_layout, null, false, component);
  }

  public static ViewDetailsInvalidTripLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewDetailsInvalidTripLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDetailsInvalidTripLayoutBinding)bind(component, view, R.layout.view_details_invalid_trip_layout);
  }

}

