/*
 * Base binding for the mutual-status include. It holds a bindable HomePageFragment click handler
 * and a HomePageViewModel, whose setters the implementation supplies, and exposes no view fields.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.page.home_page.HomePageFragment;
import com.brimezo.channel.vm.state.HomePageViewModel;

public abstract class IncludeMutualStatusBinding extends ViewDataBinding {
  @Bindable
  public HomePageFragment.ClickHandler mHandler;

  @Bindable
  public HomePageViewModel mViewModel;

  /**
   * IncludeMutualStatusBindingImpl passes 1 here, for its vehicleDetail LiveData slot.
   */
  public IncludeMutualStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable HomePageFragment.ClickHandler Handler);

  public abstract void setViewModel(@Nullable HomePageViewModel ViewModel);
}
