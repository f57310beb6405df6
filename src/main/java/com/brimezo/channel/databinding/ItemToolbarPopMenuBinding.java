/*
 * Declares the views and bindable variables of the toolbar pop-menu item layout, leaving change
 * tracking to a subclass that implements setItem and setHandler. The inflate overloads build the
 * binding from R.layout.item_toolbar_pop_menu through ViewDataBinding.inflateInternal.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.browser.ToolbarBrowserFragment;

import menu.OptionMenuItem;

public abstract class ItemToolbarPopMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @Bindable
  public OptionMenuItem mItem;

  @Bindable
  public ToolbarBrowserFragment.ToolbarActions mHandler;

  public ItemToolbarPopMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setItem(@Nullable OptionMenuItem item);

  @Nullable
  public OptionMenuItem getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable ToolbarBrowserFragment.ToolbarActions handler);

  @Nullable
  public ToolbarBrowserFragment.ToolbarActions getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemToolbarPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent to the deprecated overload below, which does the
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemToolbarPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through as given; with a null root, nothing is attached.
    return ViewDataBinding.<ItemToolbarPopMenuBinding>inflateInternal(inflater, R.layout.item_toolbar_pop_menu, root, attachToRoot, component);
  }
}
