/*
 * Abstract binding for the trip home mileage task layout, holding seven view references and two
 * bindable variables: a click handler and a trip view model. A subclass passes in the views it
 * finds and implements setHandler and setViewModel to store those variables.
 */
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

public abstract class IncludeTripHomeMileageTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout taskLayout;

  @NonNull
  public final ViewFlipper noticeFlipper;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout packRedEnvelope;

  @NonNull
  public final MileageTaskSeekBar taskSeekBar;

  /**
   * Kept as a plain View, so the layout may use any view type for this mask.
   */
  @NonNull
  public final View progressMask;

  @Bindable
  public TripActiveFragment.FragmentClickHandler mHandler;

  @Bindable
  public TripActiveViewModel mViewModel;

  /**
   * Only stores the given view references; the local field count goes to ViewDataBinding as the
   * number of observable slots the subclass uses.
   */
  public IncludeTripHomeMileageTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, LinearLayout taskLayout, ViewFlipper noticeFlipper,
      ImageView iconImage, FrameLayout packRedEnvelope, MileageTaskSeekBar taskSeekBar,
      View progressMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.taskLayout = taskLayout;
    this.noticeFlipper = noticeFlipper;
    this.iconImage = iconImage;
    this.packRedEnvelope = packRedEnvelope;
    this.taskSeekBar = taskSeekBar;
    this.progressMask = progressMask;
  }

  public abstract void setHandler(
      @Nullable TripActiveFragment.FragmentClickHandler handler);

  public abstract void setViewModel(@Nullable TripActiveViewModel viewModel);
}
