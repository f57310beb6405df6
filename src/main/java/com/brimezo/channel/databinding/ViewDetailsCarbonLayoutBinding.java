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
 * Binding for view_details_carbon_layout: the carbon value of a trip.
 */
public abstract class ViewDetailsCarbonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView carbonValue;

  protected ViewDetailsCarbonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView carbonValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carbonValue = carbonValue;
  }

  @NonNull
  public static ViewDetailsCarbonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_details_carbon_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewDetailsCarbonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDetailsCarbonLayoutBinding>inflateInternal(inflater, R.layout.view_details_carbon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDetailsCarbonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_details_carbon_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewDetailsCarbonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDetailsCarbonLayoutBinding>inflateInternal(inflater, R.layout.view_details_carbon_layout, null, false, component);
  }

  public static ViewDetailsCarbonLayoutBinding bind(@NonNull View view) {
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
  public static ViewDetailsCarbonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDetailsCarbonLayoutBinding)bind(component, view, R.layout.view_details_carbon_layout);
  }

}

