/*
 * Exposes the auto-trip card's layout, open button and title view, and holds a handler that
 * subclasses store through setHandler.
 */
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
 * Trip home auto card. Only the action button takes a click handler; title is exposed but not
 * bound.
 */
public abstract class IncludeTripHomeAutoCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final AppCompatButton openButton;

  @NonNull
  public final TextView title;

  /**
   * The handler is bindable, so a subclass setter can announce a change and rebind the button's
   * listener.
   */
  @Bindable
  public TripActiveFragment.FragmentClickHandler mHandler;

  /**
   * Views arrive in the order layout, button, title, and the constructor keeps them as given.
   */
  public IncludeTripHomeAutoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardLayout, AppCompatButton openButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.openButton = openButton;
    this.title = title;
  }

  public abstract void setHandler(@Nullable TripActiveFragment.FragmentClickHandler handler);
}
