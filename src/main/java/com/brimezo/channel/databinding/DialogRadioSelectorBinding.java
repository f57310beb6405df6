/*
 * Exposes the radio selector dialog's title text view and radio group as final fields and inflates
 * the dialog_radio_selector layout. The single-argument inflate passes the default binding
 * component to the component-taking overload. That overload inflates with no parent and without
 * attaching, so the caller must place the returned root view itself.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public abstract class DialogRadioSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView title;

  /**
   * The two view references are stored after the base constructor records the root and local field
   * count, and they never change afterward.
   */
  public DialogRadioSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.title = title;
  }

  @NonNull
  public static DialogRadioSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRadioSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRadioSelectorBinding>inflateInternal(inflater, R.layout.dialog_radio_selector, null, false, component);
  }
}
