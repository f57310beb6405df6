/*
 * Typed holder for a simple entry row with an icon, trailing arrow, badge, title, subtitle and top
 * and bottom dividers, plus static inflate helpers that build the binding from the entry layout. A
 * subclass resolves the seven views and passes them in.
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

public abstract class EpoxySimpleEntryViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Stores the seven views in argument order; only the local field count goes to the base.
   */
  public EpoxySimpleEntryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView arrow, View topDivider, ImageView badge, View bottomDivider,
      TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.arrow = arrow;
    this.topDivider = topDivider;
    this.badge = badge;
    this.bottomDivider = bottomDivider;
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  public static EpoxySimpleEntryViewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static EpoxySimpleEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the simple entry layout, attaching it to root only when attachToRoot is true, and
    // returns the typed binding.
    return ViewDataBinding.<EpoxySimpleEntryViewBinding>inflateInternal(inflater, R.layout.epoxy_simple_entry_view, root, attachToRoot, component);
  }
}
