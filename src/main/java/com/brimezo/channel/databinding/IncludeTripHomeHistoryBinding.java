/*
 * Abstract binding for the trip history summary layout: it holds the iconImage view and the
 * handler and view model variables, which IncludeTripHomeHistoryBindingImpl stores through the two
 * setters and reads when it rebinds.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.page.ubm.TripActiveFragment;
import com.brimezo.channel.vm.umb.TripActiveViewModel;

public abstract class IncludeTripHomeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @Bindable
  public TripActiveFragment.FragmentClickHandler mHandler;

  @Bindable
  public TripActiveViewModel mViewModel;

  /**
   * The subclass passes its LiveData slot count and the view found at binding index 5.
   */
  public IncludeTripHomeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
  }

  public abstract void setHandler(
      @Nullable TripActiveFragment.FragmentClickHandler handler);

  public abstract void setViewModel(@Nullable TripActiveViewModel viewModel);
}
