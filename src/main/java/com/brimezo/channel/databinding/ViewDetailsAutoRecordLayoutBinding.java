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
 * Binding for view_details_auto_record_layout: the auto-record card of the trip details.
 */
public abstract class ViewDetailsAutoRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAutoBg;

  @NonNull
  public final android.view.View viewTop;

  protected ViewDetailsAutoRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAutoBg,
      android.view.View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAutoBg = ivAutoBg;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ViewDetailsAutoRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_details_auto_record_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewDetailsAutoRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDetailsAutoRecordLayoutBinding>inflateInternal(inflater, R.layout.view_details_auto_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDetailsAutoRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_details_auto_record_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewDetailsAutoRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDetailsAutoRecordLayoutBinding>inflateInternal(inflater, R.layout.view_details_auto_record_layout, null, false, component);
  }

  public static ViewDetailsAutoRecordLayoutBinding bind(@NonNull View view) {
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
  public static ViewDetailsAutoRecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDetailsAutoRecordLayoutBinding)bind(component, view, R.layout.view_details_auto_record_layout);
  }

}

