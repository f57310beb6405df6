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
 * Binding for dialog_cash_task_withdraw: close icon, amount text, withdraw button and title.
 */
public abstract class DialogCashTaskWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleView;

  @Bindable
  protected java.lang.String mText;

  @Bindable
  protected android.view.View.OnClickListener mOnCloseClickListener;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected DialogCashTaskWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  public abstract void setOnCloseClickListener(@Nullable android.view.View.OnClickListener onCloseClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnCloseClickListener() {
    return mOnCloseClickListener;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogCashTaskWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_cash_task_withdraw, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogCashTaskWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCashTaskWithdrawBinding>inflateInternal(inflater, R.layout.dialog_cash_task_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCashTaskWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_cash_task_withdraw, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogCashTaskWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCashTaskWithdrawBinding>inflateInternal(inflater, R.layout.dialog_cash_task_withdraw, null, false, component);
  }

  public static DialogCashTaskWithdrawBinding bind(@NonNull View view) {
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
  public static DialogCashTaskWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCashTaskWithdrawBinding)bind(component, view, R.layout.dialog_cash_task_withdraw);
  }

}

