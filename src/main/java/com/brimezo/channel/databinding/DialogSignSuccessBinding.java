/*
 * Declares the sign success dialog binding with bindable count, media and callback fields whose
 * abstract setters the implementing class provides; only media has a getter. Unlike the other
 * dialog bindings here, its inflate overloads take a parent and an attach flag. The short form
 * supplies the default binding component before inflating dialog_sign_success.
 */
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
import com.brimezo.channel.data.model.common.Media;

import ui.PrizeDialog;

public abstract class DialogSignSuccessBinding extends ViewDataBinding {
  @Bindable
  public Integer mCount;

  @Bindable
  public Media mMedia;

  /**
   * The dialog's open and cancel clicks reach this callback through listeners built around it in
   * the implementing class.
   */
  @Bindable
  public PrizeDialog.SignSuccessCallback mHandler;

  public DialogSignSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCount(@Nullable Integer count);

  public abstract void setMedia(@Nullable Media media);

  @Nullable
  public Media getMedia() {
    return mMedia;
  }

  public abstract void setHandler(@Nullable PrizeDialog.SignSuccessCallback handler);

  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSignSuccessBinding>inflateInternal(inflater, R.layout.dialog_sign_success, root, attachToRoot, component);
  }
}
