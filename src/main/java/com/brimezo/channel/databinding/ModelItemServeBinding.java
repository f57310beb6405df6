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
 * Binding for model_item_serve: one service of the home service carousel.
 */
public abstract class ModelItemServeBinding extends ViewDataBinding {
  @Bindable
  protected com.brimezo.channel.data.model.common.Media mMedia;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ModelItemServeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMedia(@Nullable com.brimezo.channel.data.model.common.Media media);

  @Nullable
  public com.brimezo.channel.data.model.common.Media getMedia() {
    return mMedia;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ModelItemServeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.model_item_serve, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ModelItemServeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModelItemServeBinding>inflateInternal(inflater, R.layout.model_item_serve, root, attachToRoot, component);
  }

  @NonNull
  public static ModelItemServeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.model_item_serve, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ModelItemServeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModelItemServeBinding>inflateInternal(inflater, R.layout.model_item_serve, null, false, component);
  }

  public static ModelItemServeBinding bind(@NonNull View view) {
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
  public static ModelItemServeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModelItemServeBinding)bind(component, view, R.layout.model_item_serve);
  }

}

