package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

/**
 * Binding for dialog_cash_rewards: a close icon and the claim button.
 */
public abstract class DialogCashRewardsBinding extends ViewDataBinding {
  @Bindable
  protected android.view.View.OnClickListener mOnCloseClickListener;

  @Bindable
  protected android.view.View.OnClickListener mOnOperationClickListener;

  protected DialogCashRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnCloseClickListener(@Nullable android.view.View.OnClickListener onCloseClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnCloseClickListener() {
    return mOnCloseClickListener;
  }

  public abstract void setOnOperationClickListener(@Nullable android.view.View.OnClickListener onOperationClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnOperationClickListener() {
    return mOnOperationClickListener;
  }

  @NonNull
  public static DialogCashRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_cash_rewards, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogCashRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCashRewardsBinding>inflateInternal(inflater, R.layout.dialog_cash_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCashRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_cash_rewards, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogCashRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCashRewardsBinding>inflateInternal(inflater, R.layout.dialog_cash_rewards, null, false, component);
  }

  public static DialogCashRewardsBinding bind(@NonNull View view) {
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
  public static DialogCashRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCashRewardsBinding)bind(component, view, R.layout.dialog_cash_rewards);
  }

}

