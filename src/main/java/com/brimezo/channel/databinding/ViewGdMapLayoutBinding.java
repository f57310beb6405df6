/*
 * Base binding for a layout that combines a map view with a trip score view, and the entry point
 * for inflating it. Both inflate overloads end in inflateInternal with view_gd_map_layout. The
 * shorter overload supplies the default binding component from DataBindingUtil.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.brimezo.channel.R;
import com.brimezo.channel.ui.view.ubm.details.TripScoreView;

public abstract class ViewGdMapLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TripScoreView scoreView;

  @NonNull
  public final MapView mapView;

  public ViewGdMapLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TripScoreView scoreView, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreView = scoreView;
    this.mapView = mapView;
  }

  @NonNull
  public static ViewGdMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent keeps any globally set DataBindingComponent in effect for callers that
    // do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGdMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding, so this cast relies on view_gd_map_layout
    // resolving to this binding type.
    return ((ViewGdMapLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_gd_map_layout, root, attachToRoot, component));
  }
}
