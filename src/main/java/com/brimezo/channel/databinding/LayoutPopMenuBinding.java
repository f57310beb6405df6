/*
 * Abstract binding for the pop-up menu layout: it exposes the menu container and inflates
 * R.layout.layout_pop_menu through data binding.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public abstract class LayoutPopMenuBinding extends ViewDataBinding {
  public LayoutPopMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView indicatorTriangle, LinearLayout menuContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Of the two views it is given, only the menu container is stored as a field.
    this.menuContainer = menuContainer;
  }

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public static LayoutPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToParent is false, so the caller has to add the returned root
    // to a parent or window.
    return ViewDataBinding.<LayoutPopMenuBinding>inflateInternal(inflater, R.layout.layout_pop_menu, null, false, component);
  }
}
