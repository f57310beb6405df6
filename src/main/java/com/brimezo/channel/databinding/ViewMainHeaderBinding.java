/*
 * Base binding for a main header layout with two banners, a background image, a header view and a
 * status bar view. The constructor stores all five views. The three-argument inflate passes
 * DataBindingUtil's default component to the four-argument form, which calls inflateInternal with
 * view_main_header.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.view.StatusBarView;
import com.youth.banner.Banner;

public abstract class ViewMainHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Banner primaryBanner;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * This field is typed as a plain View, so callers need a cast to use any subclass methods.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final Banner secondaryBanner;

  @NonNull
  public final StatusBarView statusBarView;

  public ViewMainHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner primaryBanner, ImageView backgroundImage, View headerView, Banner secondaryBanner,
      StatusBarView statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryBanner = primaryBanner;
    this.backgroundImage = backgroundImage;
    this.headerView = headerView;
    this.secondaryBanner = secondaryBanner;
    this.statusBarView = statusBarView;
  }

  @NonNull
  public static ViewMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component keeps any globally set DataBindingComponent in effect for callers that
    // do not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on view_main_header resolving to this binding type in inflateInternal.
    return ((ViewMainHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_main_header, root, attachToRoot, component));
  }
}
