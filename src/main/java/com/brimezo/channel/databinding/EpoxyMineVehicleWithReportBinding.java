/*
 * Abstract binding for a vehicle layout with four nested LayoutDetectionItemBinding objects for
 * included item layouts. It also holds an icon, a divider, a LinearLayout container and three text
 * views for mileage, its description and a report time. The constructor stores the views and
 * nested bindings in fields, and the static inflate methods build
 * R.layout.epoxy_mine_vehicle_with_report and return this binding.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public abstract class EpoxyMineVehicleWithReportBinding extends ViewDataBinding {
  /**
   * Each included item comes with its own binding, so views inside an item are reached through
   * that nested binding and not through this one.
   */
  @NonNull
  public final LayoutDetectionItemBinding firstDetectionItem;

  @NonNull
  public final LayoutDetectionItemBinding secondDetectionItem;

  @NonNull
  public final LayoutDetectionItemBinding thirdDetectionItem;

  @NonNull
  public final LayoutDetectionItemBinding fourthDetectionItem;

  /**
   * Typed as a plain View, so any view class in the layout can fill it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView mileage;

  @NonNull
  public final TextView mileageDesc;

  @NonNull
  public final TextView reportTime;

  /**
   * The parameter order puts icon last, after reportTime, unlike the field order, and subclasses
   * must pass the views in this parameter order.
   */
  public EpoxyMineVehicleWithReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDetectionItemBinding firstDetectionItem,
      LayoutDetectionItemBinding secondDetectionItem, LayoutDetectionItemBinding thirdDetectionItem,
      LayoutDetectionItemBinding fourthDetectionItem, View divider, LinearLayout itemContainer,
      TextView mileage, TextView mileageDesc, TextView reportTime, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstDetectionItem = firstDetectionItem;
    this.secondDetectionItem = secondDetectionItem;
    this.thirdDetectionItem = thirdDetectionItem;
    this.fourthDetectionItem = fourthDetectionItem;
    this.divider = divider;
    this.itemContainer = itemContainer;
    this.mileage = mileage;
    this.mileageDesc = mileageDesc;
    this.reportTime = reportTime;
    this.icon = icon;
  }

  @NonNull
  public static EpoxyMineVehicleWithReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyMineVehicleWithReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the vehicle layout and creates its binding in one step. The result is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<EpoxyMineVehicleWithReportBinding>inflateInternal(inflater, R.layout.epoxy_mine_vehicle_with_report, root, attachToRoot, component);
  }
}
