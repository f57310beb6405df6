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
 * Binding for item_epoxy_king_kong_page: one banner page holding a grid carousel.
 */
public abstract class ItemEpoxyKingKongPageBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.epoxy.Carousel carousel;

  protected ItemEpoxyKingKongPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.epoxy.Carousel carousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carousel = carousel;
  }

  @NonNull
  public static ItemEpoxyKingKongPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_epoxy_king_kong_page, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemEpoxyKingKongPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEpoxyKingKongPageBinding>inflateInternal(inflater, R.layout.item_epoxy_king_kong_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEpoxyKingKongPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_epoxy_king_kong_page, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemEpoxyKingKongPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEpoxyKingKongPageBinding>inflateInternal(inflater, R.layout.item_epoxy_king_kong_page, null, false, component);
  }

  public static ItemEpoxyKingKongPageBinding bind(@NonNull View view) {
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
  public static ItemEpoxyKingKongPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEpoxyKingKongPageBinding)bind(component, view, R.layout.item_epoxy_king_kong_page);
  }

}

