package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.page.ubm.TripActiveFragment;
import com.brimezo.channel.ui.view.MileageTaskSeekBar;
import com.brimezo.channel.vm.umb.TripActiveViewModel;

/**
 * Abstract binding for the mileage task section; the views passed to the constructor are held as
 * final fields for the implementation and callers.
 */
public abstract class IncludeTripHomeMileageTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout taskLayout;

  @NonNull
  public final ViewFlipper taskFlipper;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final MileageTaskSeekBar progressBar;

  @Bindable
  public TripActiveFragment.FragmentClickHandler mHandler;

  @Bindable
  public TripActiveViewModel mViewModel;

  /**
   * The views come from the binding array that mapBindings fills, in the order the subclass passes
   * them.
   */
  public IncludeTripHomeMileageTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, LinearLayout taskLayout, ViewFlipper taskFlipper,
      ImageView iconImage, FrameLayout contentFrame, MileageTaskSeekBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.taskLayout = taskLayout;
    this.taskFlipper = taskFlipper;
    this.iconImage = iconImage;
    this.contentFrame = contentFrame;
    this.progressBar = progressBar;
  }

  public abstract void setHandler(
      @Nullable TripActiveFragment.FragmentClickHandler handler);

  public abstract void setViewModel(@Nullable TripActiveViewModel viewModel);
}
