/*
 * Base binding for a login layout: it keeps the line and wechatIcon views handed in by the
 * concrete binding and declares setClickWechat, which subclasses implement to store mClickWechat
 * and rebind.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentThirdLoginBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final ImageView wechatIcon;

  /**
   * Read by the concrete binding's executeBindings to build the icon's click listener; null leaves
   * the icon without one.
   */
  @Bindable
  public View.OnClickListener mClickWechat;

  public FragmentThirdLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView title, ImageView wechatIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.wechatIcon = wechatIcon;
  }

  public abstract void setClickWechat(@Nullable View.OnClickListener clickWechat);
}
