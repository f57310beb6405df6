package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

/**
 * Binding for view_details_basic_item_layout: route, date and the three basic values of a trip.
 */
public abstract class ViewDetailsBasicItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.brimezo.channel.ui.view.ubm.details.TripItemView averageSpeedItem;

  @NonNull
  public final android.widget.TextView basicDateText;

  @NonNull
  public final android.widget.LinearLayout basicTripLayout;

  @NonNull
  public final com.brimezo.channel.ui.view.ubm.details.TripItemView driveDurationItem;

  @NonNull
  public final android.view.View gradientView;

  @NonNull
  public final android.widget.ImageView nightDriverIcon;

  @NonNull
  public final com.brimezo.channel.ui.view.ubm.common.TripStartEndPointView startEndPointView;

  @NonNull
  public final com.brimezo.channel.ui.view.ubm.details.TripItemView tripKiloItem;

  @Bindable
  protected com.brimezo.channel.ui.page.ubm.bean.TripBasicItemEntity mTripBasicItem;

  protected ViewDetailsBasicItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.brimezo.channel.ui.view.ubm.details.TripItemView averageSpeedItem,
      android.widget.TextView basicDateText,
      android.widget.LinearLayout basicTripLayout,
      com.brimezo.channel.ui.view.ubm.details.TripItemView driveDurationItem,
      android.view.View gradientView,
      android.widget.ImageView nightDriverIcon,
      com.brimezo.channel.ui.view.ubm.common.TripStartEndPointView startEndPointView,
      com.brimezo.channel.ui.view.ubm.details.TripItemView tripKiloItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageSpeedItem = averageSpeedItem;
    this.basicDateText = basicDateText;
    this.basicTripLayout = basicTripLayout;
    this.driveDurationItem = driveDurationItem;
    this.gradientView = gradientView;
    this.nightDriverIcon = nightDriverIcon;
    this.startEndPointView = startEndPointView;
    this.tripKiloItem = tripKiloItem;
  }

  public abstract void setTripBasicItem(@Nullable com.brimezo.channel.ui.page.ubm.bean.TripBasicItemEntity tripBasicItem);

  @Nullable
  public com.brimezo.channel.ui.page.ubm.bean.TripBasicItemEntity getTripBasicItem() {
    return mTripBasicItem;
  }

  @NonNull
  public static ViewDetailsBasicItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_details_basic_item_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewDetailsBasicItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDetailsBasicItemLayoutBinding>inflateInternal(inflater, R.layout.view_details_basic_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDetailsBasicItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_details_basic_item_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewDetailsBasicItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDetailsBasicItemLayoutBinding>inflateInternal(inflater, R.layout.view_details_basic_item_layout, null, false, component);
  }

  public static ViewDetailsBasicItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewDetailsBasicItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDetailsBasicItemLayoutBinding)bind(component, view, R.layout.view_details_basic_item_layout);
  }

}

