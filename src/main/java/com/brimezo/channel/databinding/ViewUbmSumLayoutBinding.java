/*
 * Declares the binding type for the R.layout.view_ubm_sum_layout layout, with typed references to
 * its chart, selector, factor and result views plus two click-listener variables. Callers inflate
 * it through the three-argument inflate, which uses the default binding component and delegates to
 * ViewDataBinding.inflateInternal with the layout id. Listeners are assigned through the abstract
 * setters. Their implementation records each listener and schedules a rebind that attaches it to a
 * selector view.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.view.ubm.HisChartTopView;
import com.brimezo.channel.ui.view.ubm.summary.TripResultBasicView;
import com.brimezo.channel.ui.view.ubm.summary.TripSelectedTypeView;
import com.brimezo.channel.ui.view.ubm.summary.TripSumFactorView;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewUbmSumLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HisChartTopView hisChartTopView;

  @NonNull
  public final TripSelectedTypeView selectedDateView;

  @NonNull
  public final TripSelectedTypeView selectedTypeView;

  @NonNull
  public final TripSumFactorView tripSumFactorView;

  @NonNull
  public final TripResultBasicView tripResultBasicView;

  /**
   * Current type-selector listener, exposed as a bindable property; it is null until a setter
   * assigns it.
   */
  @Bindable
  public View.OnClickListener mOnSelectedTypeClick;

  @Bindable
  public View.OnClickListener mOnSelectedDateClick;

  /**
   * The top guide layout and the tab layout are accepted but not stored, so only the five
   * remaining views become fields.
   */
  public ViewUbmSumLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlTopGuideView, TabLayout tabLayout, HisChartTopView hisChartTopView,
      TripSelectedTypeView selectedDateView, TripSelectedTypeView selectedTypeView,
      TripSumFactorView tripSumFactorView, TripResultBasicView tripResultBasicView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hisChartTopView = hisChartTopView;
    this.selectedDateView = selectedDateView;
    this.selectedTypeView = selectedTypeView;
    this.tripSumFactorView = tripSumFactorView;
    this.tripResultBasicView = tripResultBasicView;
  }

  @NonNull
  public static ViewUbmSumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUbmSumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUbmSumLayoutBinding>inflateInternal(inflater, R.layout.view_ubm_sum_layout, root, attachToRoot, component);
  }

  /**
   * Sets the type listener and marks it for the next rebind; null is permitted.
   */
  public abstract void setOnSelectedTypeClick(@Nullable View.OnClickListener onSelectedTypeClick);

  /**
   * Same contract as the type setter, applied to the date selector.
   */
  public abstract void setOnSelectedDateClick(@Nullable View.OnClickListener onSelectedDateClick);
}
