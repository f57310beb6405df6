/*
 * Declares the binding type for the R.layout.view_vehicle_state layout, exposing its text view and
 * two bindable variables: a VehicleDetail and a redo click listener. The three-argument inflate
 * supplies the default binding component to ViewDataBinding.inflateInternal. Variables are set
 * through the abstract setters, and the detail can be read back through getVehicleDetail.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.data.model.plan.VehicleDetail;

public abstract class ViewVehicleStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Returned by getVehicleDetail; null until a value is assigned.
   */
  @Bindable
  public VehicleDetail mVehicleDetail;

  /**
   * Redo listener, set through its abstract setter; no getter is declared for it here.
   */
  @Bindable
  public View.OnClickListener mOnRedoClickListener;

  public ViewVehicleStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ViewVehicleStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVehicleStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVehicleStateBinding>inflateInternal(inflater, R.layout.view_vehicle_state, root, attachToRoot, component);
  }

  public abstract void setVehicleDetail(@Nullable VehicleDetail vehicleDetail);

  @Nullable
  public VehicleDetail getVehicleDetail() {
    return mVehicleDetail;
  }

  public abstract void setOnRedoClickListener(@Nullable View.OnClickListener onRedoClickListener);
}
