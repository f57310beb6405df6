/*
 * Declares the news-center binding, keeping the root container and a ViewFlipper as typed fields,
 * with static inflate methods for the news-center layout.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public abstract class EpoxyViewNewsCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ViewFlipper newsFlipper;

  /**
   * Keeps the container and flipper as fields; the local field count goes to the base.
   */
  public EpoxyViewNewsCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ViewFlipper newsFlipper, TextView newsSubtitle,
      TextView newsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.newsFlipper = newsFlipper;
  }

  @NonNull
  public static EpoxyViewNewsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EpoxyViewNewsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the news-center layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<EpoxyViewNewsCenterBinding>inflateInternal(inflater, R.layout.epoxy_view_news_center, root, attachToRoot, component);
  }
}
