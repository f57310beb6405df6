/*
 * Abstract binding for the browser dialog layout. It exposes the action button, the title text
 * view and a bindable click listener for the button. The static inflate overloads route to
 * inflateInternal with R.layout.fragment_browser_dialog, and the overload without a component uses
 * DataBindingUtil's default one.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public abstract class FragmentBrowserDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView titleView;

  /**
   * Listener that FragmentBrowserDialogBindingImpl.executeBindings installs on actionButton; a
   * null value leaves the button without a click listener.
   */
  @Bindable
  public View.OnClickListener mOnButtonClickListener;

  public FragmentBrowserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleView = titleView;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind rather than touching
   * the button directly.
   */
  public abstract void setOnButtonClickListener(@Nullable View.OnClickListener onButtonClickListener);

  @Nullable
  public View.OnClickListener getOnButtonClickListener() {
    return mOnButtonClickListener;
  }

  @NonNull
  public static FragmentBrowserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot and component are passed through unchanged, and the layout id decides which
    // binding class is built.
    return ViewDataBinding.<FragmentBrowserDialogBinding>inflateInternal(inflater, R.layout.fragment_browser_dialog, root, attachToRoot, component);
  }
}
