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
 * Binding for item_prize_reward_type_layout: one reward record.
 */
public abstract class ItemPrizeRewardTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView data;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView rewardValue;

  @NonNull
  public final android.widget.TextView title;

  protected ItemPrizeRewardTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView data,
      android.widget.TextView description,
      android.widget.TextView rewardValue,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.data = data;
    this.description = description;
    this.rewardValue = rewardValue;
    this.title = title;
  }

  @NonNull
  public static ItemPrizeRewardTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_prize_reward_type_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPrizeRewardTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrizeRewardTypeLayoutBinding>inflateInternal(inflater, R.layout.item_prize_reward_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrizeRewardTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_prize_reward_type_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPrizeRewardTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPrizeRewardTypeLayoutBinding>inflateInternal(inflater, R.layout.item_prize_reward_type_layout, null, false, component);
  }

  public static ItemPrizeRewardTypeLayoutBinding bind(@NonNull View view) {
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
  public static ItemPrizeRewardTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPrizeRewardTypeLayoutBinding)bind(component, view, R.layout.item_prize_reward_type_layout);
  }

}

