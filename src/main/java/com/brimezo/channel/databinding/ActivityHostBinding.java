/*
 * Abstract binding base for a host screen that keeps a title TextView and a Toolbar and declares
 * the bindable view model field the subclass reads for the title.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.vm.state.HostActivityViewModel;

public abstract class ActivityHostBinding extends ViewDataBinding {
  public ActivityHostBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.toolbar = toolbar;
  }
  /**
   * Assigned by setViewModel; writing it directly skips the dirty bit and rebind.
   */
  @Bindable
  public HostActivityViewModel mViewModel;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

}
