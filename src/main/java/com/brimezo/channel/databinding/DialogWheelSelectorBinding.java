/*
 * Declares the wheel selector dialog binding, exposing its cancel and ok buttons, title and wheel
 * view as final fields set once in the constructor. Inflation goes through the default binding
 * component into dialog_wheel_selector with no parent and no attachment, so the caller hosts the
 * returned root.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.view.WheelView;

public abstract class DialogWheelSelectorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final WheelView wheelView;

  /**
   * The argument order cancel, ok, title, wheel must match what the implementing constructor
   * passes from its bindings array.
   */
  public DialogWheelSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelBtn, AppCompatButton okBtn, TextView title, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.title = title;
    this.wheelView = wheelView;
  }

  @NonNull
  public static DialogWheelSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWheelSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWheelSelectorBinding>inflateInternal(inflater, R.layout.dialog_wheel_selector, null, false, component);
  }
}
