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

/**
 * Binding for item_toolbar_option_menu: one menu entry of the browser toolbar, shown as its icon
 * or, without an icon, as its title.
 */
public abstract class ItemToolbarOptionMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @Bindable
  protected OptionMenuItem mItem;

  @Bindable
  protected ToolbarBrowserFragment.ToolbarActions mHandler;

  protected ItemToolbarOptionMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemToolbarOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_toolbar_option_menu, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemToolbarOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemToolbarOptionMenuBinding>inflateInternal(inflater, R.layout.item_toolbar_option_menu, root, attachToRoot, component);
  }
}
