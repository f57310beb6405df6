package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.page.ubm.TripActiveFragment;

/**
 * Trip home auto card. Only the action button takes a click handler; titleText is exposed but not
 * bound.
 */
public abstract class IncludeTripHomeAutoCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView titleText;

  @Bindable
  public TripActiveFragment.FragmentClickHandler mHandler;

  public IncludeTripHomeAutoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, AppCompatButton actionButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  /**
   * Null is accepted and clears the action button's listener on the next rebind.
   */
  public abstract void setHandler(@Nullable TripActiveFragment.FragmentClickHandler handler);
}
