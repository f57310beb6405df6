/*
 * Holds the three bindable variables of the vehicle status layout: the status view model, the
 * shared view model and the click handler. A subclass assigns them in its setters and reads them
 * when it binds. The constructor passes the binding component, root and observed field count
 * straight to ViewDataBinding.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.page.main.VehicleStatusFragment;
import com.brimezo.channel.vm.callback.SharedViewModel;
import com.brimezo.channel.vm.state.MainVehicleStatusVM;

public abstract class LayoutMainVehicleStatusBinding extends ViewDataBinding {
  @Bindable
  public MainVehicleStatusVM mVehicleStatusViewModel;

  @Bindable
  public SharedViewModel mSharedViewModel;

  @Bindable
  public VehicleStatusFragment.ClickHandler mClickHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  public LayoutMainVehicleStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
