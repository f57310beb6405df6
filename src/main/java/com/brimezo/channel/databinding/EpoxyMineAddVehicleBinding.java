/*
 * Abstract binding for an add-vehicle row holding an icon and three text views. The static inflate
 * methods inflate R.layout.epoxy_mine_add_vehicle and return the binding, whose fields the
 * concrete subclass fills through the constructor.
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

public abstract class EpoxyMineAddVehicleBinding extends ViewDataBinding {
  @NonNull
  public final TextView addVehicle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView noMoreTv;

  @NonNull
  public final TextView title;

  /**
   * The parameters arrive in the same order as the fields are assigned, and the subclass passes
   * the views in this order.
   */
  public EpoxyMineAddVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addVehicle, ImageView icon, TextView noMoreTv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVehicle = addVehicle;
    this.icon = icon;
    this.noMoreTv = noMoreTv;
    this.title = title;
  }

  @NonNull
  public static EpoxyMineAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is the same as calling the deprecated overload with
    // that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyMineAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the view tree and its binding together. The root may be null, and
    // attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<EpoxyMineAddVehicleBinding>inflateInternal(inflater, R.layout.epoxy_mine_add_vehicle, root, attachToRoot, component);
  }
}
