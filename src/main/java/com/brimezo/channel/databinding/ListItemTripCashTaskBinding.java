/*
 * Declares the view handles and bindable state for a trip cash-reward row: an image view and an
 * action text, plus a TripRewardEntity and a click listener. A concrete subclass implements both
 * setters and writes the values into the row's views. inflate loads
 * R.layout.list_item_trip_cash_task and returns the instance as this type, and the getters return
 * the stored fields.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.ubm.bean.TripRewardEntity;

public abstract class ListItemTripCashTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView actionText;

  /**
   * Holds the reward shown by the row. The subclass reads it on each binding pass that has the
   * reward or invalidate-all bit set.
   */
  @Bindable
  public TripRewardEntity mTripReward;

  @Bindable
  public View.OnClickListener mOnClickListener;

  public ListItemTripCashTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.actionText = actionText;
  }

  public abstract void setTripReward(@Nullable TripRewardEntity tripReward);

  @Nullable
  public TripRewardEntity getTripReward() {
    return mTripReward;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ListItemTripCashTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component and forwards to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTripCashTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemTripCashTaskBinding)ViewDataBinding.<ListItemTripCashTaskBinding>inflateInternal(inflater, R.layout.list_item_trip_cash_task, root, attachToRoot, component);
  }
}
