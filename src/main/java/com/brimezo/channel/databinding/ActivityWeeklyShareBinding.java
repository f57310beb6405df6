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
 * Binding for activity_weekly_share: the container of the weekly share fragment.
 */
public abstract class ActivityWeeklyShareBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView weeklyShareFragment;

  protected ActivityWeeklyShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView weeklyShareFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weeklyShareFragment = weeklyShareFragment;
  }

  @NonNull
  public static ActivityWeeklyShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_weekly_share, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWeeklyShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeeklyShareBinding>inflateInternal(inflater, R.layout.activity_weekly_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeeklyShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_weekly_share, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWeeklyShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeeklyShareBinding>inflateInternal(inflater, R.layout.activity_weekly_share, null, false, component);
  }

  public static ActivityWeeklyShareBinding bind(@NonNull View view) {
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
  public static ActivityWeeklyShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWeeklyShareBinding)bind(component, view, R.layout.activity_weekly_share);
  }

}

