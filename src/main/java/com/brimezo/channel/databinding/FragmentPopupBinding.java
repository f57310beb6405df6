/*
 * Declares the binding type for the popup fragment layout and its inflate entry points, which look
 * up the concrete binding for that layout resource.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public abstract class FragmentPopupBinding extends ViewDataBinding {

  /**
   * The local field count passed in tells the superclass how many observable slots to allocate.
   */
  public FragmentPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_popup and returns the binding registered for it,
    // attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentPopupBinding>inflateInternal(inflater, R.layout.fragment_popup, root, attachToRoot, component);
  }
}
