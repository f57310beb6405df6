/*
 * Declares the reward points dialog binding: a score string and two click listeners held in
 * bindable fields. The setters are abstract and left to the implementing class, while the plain
 * getters read the fields back. The inflate overloads inflate dialog_reward_points with no parent
 * and without attaching, and the single-argument one supplies the default binding component.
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

public abstract class DialogRewardPointsBinding extends ViewDataBinding {
  @Bindable
  public String mScore;

  @Bindable
  public View.OnClickListener mOnOperationClickListener;

  @Bindable
  public View.OnClickListener mOnCloseClickListener;

  public DialogRewardPointsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mScore, since getScore reads that field directly.
   */
  public abstract void setScore(@Nullable String score);


  @Nullable

  public String getScore() {

    return mScore;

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
  public static DialogRewardPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means layout parameters on the root element are not resolved against
    // any container.
    return ViewDataBinding.<DialogRewardPointsBinding>inflateInternal(inflater, R.layout.dialog_reward_points, null, false, component);
  }
}
