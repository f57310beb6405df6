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
 * Binding for list_item_king_kong: one entry of the king kong grid.
 */
public abstract class ListItemKingKongBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottie;

  @Bindable
  protected com.brimezo.channel.data.model.common.Media mMedia;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ListItemKingKongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      android.widget.TextView subtitle,
      com.airbnb.lottie.LottieAnimationView lottie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.subtitle = subtitle;
    this.lottie = lottie;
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
  public static ListItemKingKongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_king_kong, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListItemKingKongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemKingKongBinding>inflateInternal(inflater, R.layout.list_item_king_kong, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemKingKongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_king_kong, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListItemKingKongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemKingKongBinding>inflateInternal(inflater, R.layout.list_item_king_kong, null, false, component);
  }

  public static ListItemKingKongBinding bind(@NonNull View view) {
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
  public static ListItemKingKongBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemKingKongBinding)bind(component, view, R.layout.list_item_king_kong);
  }

}

