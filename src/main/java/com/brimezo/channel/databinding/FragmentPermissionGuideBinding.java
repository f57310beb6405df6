/*
 * Abstract binding for the permission guide layout. It exposes the button as a field and offers
 * static inflate helpers. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_permission_guide. The three-argument form supplies the default binding
 * component from DataBindingUtil.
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
import com.brimezo.channel.ui.page.home_page.permission.PermissionHintItemView;

public abstract class FragmentPermissionGuideBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton button;

  public FragmentPermissionGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton button, PermissionHintItemView permissionViewBattery,
      PermissionHintItemView permissionViewLocation, PermissionHintItemView permissionViewStorage,
      TextView textViewPermissionDesc, TextView textViewPermissionWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static FragmentPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the inflated binding come back as this abstract type without
    // a cast at the call site.
    return ViewDataBinding.<FragmentPermissionGuideBinding>inflateInternal(inflater, R.layout.fragment_permission_guide, root, attachToRoot, component);
  }
}
