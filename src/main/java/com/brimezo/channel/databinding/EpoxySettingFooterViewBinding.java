/*
 * Typed holder for the settings footer layout, with an action button and a footer text, plus
 * static inflate helpers that create the binding from that layout. The views come from a subclass
 * through the constructor.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public abstract class EpoxySettingFooterViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView footerText;

  /**
   * Keeps the two views as given; the local field count goes to the base unchanged.
   */
  public EpoxySettingFooterViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton actionButton, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.footerText = footerText;
  }

  @NonNull
  public static EpoxySettingFooterViewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static EpoxySettingFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the footer layout, adding it to root only when attachToRoot is true; otherwise root
    // only lends its layout parameters.
    return ViewDataBinding.<EpoxySettingFooterViewBinding>inflateInternal(inflater, R.layout.epoxy_setting_footer_view, root, attachToRoot, component);
  }
}
