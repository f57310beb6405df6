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
 * Binding for item_his_card_carbon_status: carbon, safety-event and mileage values.
 */
public abstract class ItemHisCardCarbonStatusBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView carbonValue;

  @NonNull
  public final android.widget.TextView safeNum;

  @NonNull
  public final android.widget.TextView tripValue;

  protected ItemHisCardCarbonStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView carbonValue,
      android.widget.TextView safeNum,
      android.widget.TextView tripValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carbonValue = carbonValue;
    this.safeNum = safeNum;
    this.tripValue = tripValue;
  }

  @NonNull
  public static ItemHisCardCarbonStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_his_card_carbon_status, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHisCardCarbonStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHisCardCarbonStatusBinding>inflateInternal(inflater, R.layout.item_his_card_carbon_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHisCardCarbonStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_his_card_carbon_status, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHisCardCarbonStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHisCardCarbonStatusBinding>inflateInternal(inflater, R.layout.item_his_card_carbon_status, null, false, component);
  }

  public static ItemHisCardCarbonStatusBinding bind(@NonNull View view) {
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
  public static ItemHisCardCarbonStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHisCardCarbonStatusBinding)bind(component, view, R.layout.item_his_card_carbon_status);
  }

}

