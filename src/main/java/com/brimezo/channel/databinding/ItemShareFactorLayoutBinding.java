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
 * Binding for item_share_factor_layout: one value with its label on the trip share card.
 */
public abstract class ItemShareFactorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView number;

  @NonNull
  public final android.widget.TextView type;

  protected ItemShareFactorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView number,
      android.widget.TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.number = number;
    this.type = type;
  }

  @NonNull
  public static ItemShareFactorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_share_factor_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemShareFactorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareFactorLayoutBinding>inflateInternal(inflater, R.layout.item_share_factor_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareFactorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_share_factor_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemShareFactorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShareFactorLayoutBinding>inflateInternal(inflater, R.layout.item_share_factor_layout, null, false, component);
  }

  public static ItemShareFactorLayoutBinding bind(@NonNull View view) {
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
  public static ItemShareFactorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShareFactorLayoutBinding)bind(component, view, R.layout.item_share_factor_layout);
  }

}

