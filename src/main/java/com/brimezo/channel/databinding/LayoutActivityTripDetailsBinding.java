/*
 * Declares the trip-details screen binding with three views: a CommonHeadView header, a
 * MultiStateView and a RecyclerView. The inflate overloads build it from
 * R.layout.layout_activity_trip_details with no parent.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.view.CommonHeadView;
import com.kennyc.view.MultiStateView;

public abstract class LayoutActivityTripDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadView commonHeadView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutActivityTripDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadView commonHeadView, MultiStateView multiStateView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeadView = commonHeadView;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default DataBindingComponent to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<LayoutActivityTripDetailsBinding>inflateInternal(inflater, R.layout.layout_activity_trip_details, null, false, component);
  }
}
