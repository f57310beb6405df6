/*
 * Holds typed references to the seven views of the vehicle card layout without a report and offers
 * static inflate methods that build a binding from that layout. A subclass resolves the views and
 * hands them to the constructor; nothing in this type binds data.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public abstract class EpoxyMineVehicleWithoutReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView vehicleBrand;

  @NonNull
  public final TextView vehicleDesc;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView switchVehicle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView vehicleIcon;

  /**
   * Only stores the given views; _localFieldCount goes to the base, which sizes its observed-field
   * slots from it.
   */
  public EpoxyMineVehicleWithoutReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView vehicleBrand, TextView vehicleDesc, View divider,
      TextView switchVehicle, TextView title, TextView subtitle, ImageView vehicleIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vehicleBrand = vehicleBrand;
    this.vehicleDesc = vehicleDesc;
    this.divider = divider;
    this.switchVehicle = switchVehicle;
    this.title = title;
    this.subtitle = subtitle;
    this.vehicleIcon = vehicleIcon;
  }

  @NonNull
  public static EpoxyMineVehicleWithoutReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EpoxyMineVehicleWithoutReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the vehicle-without-report layout, attaching it to root only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<EpoxyMineVehicleWithoutReportBinding>inflateInternal(inflater, R.layout.epoxy_mine_vehicle_without_report, root, attachToRoot, component);
  }
}
