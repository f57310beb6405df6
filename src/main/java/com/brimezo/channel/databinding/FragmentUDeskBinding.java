package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.test.UDeskFragment;

/**
 * Declares one bindable click handler for the fragment_u_desk layout, and its inflate methods
 * inflate that layout resource through the data binding library and return the binding built for
 * it, with the concrete subclass implementing setHandler.
 */
public abstract class FragmentUDeskBinding extends ViewDataBinding {
  @Bindable
  public UDeskFragment.UDeskClickHandler handler;

  public FragmentUDeskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The handler may be null, as the annotation allows.
   */
  public abstract void setHandler(@Nullable UDeskFragment.UDeskClickHandler handler);

  /**
   * Uses the DataBindingUtil default component; the four-argument overload below lets a caller
   * supply its own component instead.
   */
  @NonNull
  public static FragmentUDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUDeskBinding>inflateInternal(inflater, R.layout.fragment_u_desk, root, attachToRoot, component);
  }
}
