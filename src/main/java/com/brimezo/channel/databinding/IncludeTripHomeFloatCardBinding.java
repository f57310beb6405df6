/*
 * Abstract binding base for a float card layout. It holds two @Bindable fields, a click handler
 * and a view model, and declares abstract setters for them, so each concrete subclass decides how
 * values are stored and when a rebind is requested.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.page.ubm.TripActiveFragment;
import com.brimezo.channel.vm.umb.TripActiveViewModel;

public abstract class IncludeTripHomeFloatCardBinding extends ViewDataBinding {

  @Bindable
  public TripActiveFragment.TripActiveClickHandler mEventHandler;

  @Bindable
  public TripActiveViewModel mViewModel;

  public IncludeTripHomeFloatCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Takes a nullable handler. How the handler is stored and rebound depends on the subclass.
   */
  public abstract void setEventHandler(
      @Nullable TripActiveFragment.TripActiveClickHandler eventHandler);

  public abstract void setViewModel(@Nullable TripActiveViewModel viewModel);
}
