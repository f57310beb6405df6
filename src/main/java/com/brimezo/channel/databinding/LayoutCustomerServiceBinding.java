package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Only divider and customerServiceButton are kept as fields. chatIcon and title are accepted by the
 * constructor but not stored.
 */
public abstract class LayoutCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout customerServiceButton;

  public LayoutCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chatIcon, View divider, ConstraintLayout customerServiceButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.customerServiceButton = customerServiceButton;
  }
}
