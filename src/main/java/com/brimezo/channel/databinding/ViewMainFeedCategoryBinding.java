/*
 * Base binding for a feed category view holding a title, a description and an indicator image.
 * Callers inflate it through either overload. Both reach inflateInternal with
 * view_main_feed_category, and the three-argument form supplies DataBindingUtil's default
 * component.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public abstract class ViewMainFeedCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView indicatorView;

  @NonNull
  public final TextView titleText;

  public ViewMainFeedCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descText, ImageView indicatorView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.indicatorView = indicatorView;
    this.titleText = titleText;
  }

  @NonNull
  public static ViewMainFeedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating keeps a single inflation path, and the default component carries any app-wide
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainFeedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding, so this cast depends on view_main_feed_category
    // mapping to this binding type.
    return ((ViewMainFeedCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_main_feed_category, root, attachToRoot, component));
  }
}
