/*
 * Declares the withdraw success dialog binding: bindable amount and account strings plus operation
 * and close click listeners. Each has an abstract setter and a getter that reads the field
 * straight back. Its inflate overloads inflate dialog_withdraw_success with no parent and without
 * attaching, and the single-argument form passes the default binding component.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public abstract class DialogWithdrawSuccessBinding extends ViewDataBinding {
  @Bindable
  public String mAmount;

  @Bindable
  public String mAccount;

  @Bindable
  public View.OnClickListener mOnOperationClickListener;

  @Bindable
  public View.OnClickListener mOnCloseClickListener;

  public DialogWithdrawSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The getters return the public fields directly, so an implementing setter has to store the
   * value in the matching field for them to see it.
   */
  public abstract void setAmount(@Nullable String amount);


  @Nullable

  public String getAmount() {

    return mAmount;

  }

  public abstract void setAccount(@Nullable String account);


  @Nullable

  public String getAccount() {

    return mAccount;

  }

  public abstract void setOnOperationClickListener(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnOperationClickListener() {
    return mOnOperationClickListener;
  }

  public abstract void setOnCloseClickListener(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnCloseClickListener() {
    return mOnCloseClickListener;
  }

  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The type argument makes inflateInternal hand back the inflated binding as this type.
    return ViewDataBinding.<DialogWithdrawSuccessBinding>inflateInternal(inflater, R.layout.dialog_withdraw_success, null, false, component);
  }
}
