/*
 * Declares the typed view handle for the vehicle selection dialog layout, exposing its add-vehicle
 * text button, close image and vehicle RecyclerView. There are no bindable variables, so any data
 * or click handling has to be set on these fields directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brimezo.channel.R;

public abstract class FragmentSelectVehicleDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView addVehicleButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView vehicleList;

  public FragmentSelectVehicleDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addVehicleButton, ImageView closeButton, TextView title,
      RecyclerView vehicleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVehicleButton = addVehicleButton;
    this.closeButton = closeButton;
    this.vehicleList = vehicleList;
  }

  @NonNull
  public static FragmentSelectVehicleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectVehicleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_select_vehicle_dialog and attaches it to root only when
    // attachToRoot is true.
    return (FragmentSelectVehicleDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_select_vehicle_dialog, root, attachToRoot, component);
  }
}
