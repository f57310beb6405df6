/*
 * Declares the typed handle for a mileage task item: an award text, divider, kilometre text, icon
 * and click area. It also holds a click listener, an enabled flag and a TripRewardEntity, which
 * the subclass turns into text, colors, icons and visibility. Callers inflate it and then set the
 * three variables; getReward returns whatever setReward last stored.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.ubm.bean.TripRewardEntity;

public abstract class ViewMileageTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView awardText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView kmText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final FrameLayout clickArea;

  /**
   * Holds the listener that the subclass hands to both clickable views on the next pass. A null
   * value removes it from them.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Boxed so it can be null; the subclass unboxes null as false.
   */
  @Bindable
  public Boolean mEnabled;

  @Bindable
  public TripRewardEntity mReward;

  public ViewMileageTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awardText, View dividerView, TextView kmText, ImageView iconView,
      FrameLayout clickArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardText = awardText;
    this.dividerView = dividerView;
    this.kmText = kmText;
    this.iconView = iconView;
    this.clickArea = clickArea;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setReward(@Nullable TripRewardEntity reward);

  @Nullable
  public TripRewardEntity getReward() {
    // Reads the field directly, so it returns the last setReward value even before a bind pass has
    // run.
    return mReward;
  }

  @NonNull
  public static ViewMileageTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; both overloads end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMileageTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewMileageTaskBinding)ViewDataBinding.<ViewMileageTaskBinding>inflateInternal(inflater, R.layout.view_mileage_task, root, attachToRoot, component);
  }
}
