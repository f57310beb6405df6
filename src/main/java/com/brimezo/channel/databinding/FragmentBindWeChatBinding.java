/*
 * Abstract binding for the fragment_bind_we_chat layout with one bindable variable, a
 * BindWeChatFragment.ButtonHandler. Callers obtain an instance through the static inflate methods,
 * which resolve to inflateInternal with that layout id. The subclass implements setHandler to
 * store the handler and schedule a rebind.
 */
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
import com.brimezo.channel.ui.page.login.BindWeChatFragment;

public abstract class FragmentBindWeChatBinding extends ViewDataBinding {
  @Bindable
  public BindWeChatFragment.ButtonHandler mHandler;

  public FragmentBindWeChatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable BindWeChatFragment.ButtonHandler handler);

  @NonNull
  public static FragmentBindWeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil, so callers need no
    // component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindWeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal builds, and attachToRoot is passed
    // through unchanged.
    return ViewDataBinding.<FragmentBindWeChatBinding>inflateInternal(inflater, R.layout.fragment_bind_we_chat, root, attachToRoot, component);
  }
}
