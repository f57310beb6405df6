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
 * Binding for view_weekly_share: the share button of the weekly report.
 */
public abstract class ViewWeeklyShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView shareButton;

  protected ViewWeeklyShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareButton = shareButton;
  }

  @NonNull
  public static ViewWeeklyShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_weekly_share, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewWeeklyShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWeeklyShareBinding>inflateInternal(inflater, R.layout.view_weekly_share, root, attachToRoot, component);
  }

}

