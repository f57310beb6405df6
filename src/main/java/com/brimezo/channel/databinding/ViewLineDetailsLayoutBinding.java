/*
 * Base binding for a line-details layout holding a bar chart, a line history chart and a trip
 * value text. The constructor receives five views and stores three. Both inflate overloads reach
 * inflateInternal with view_line_details_layout, and the shorter one fills in DataBindingUtil's
 * default component.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.view.ubm.chart.LineHistoryView;
import com.brimezo.channel.util.map.chart.CustomBarCharView;

public abstract class ViewLineDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tripValueText;

  @NonNull
  public final CustomBarCharView barChart;

  @NonNull
  public final LineHistoryView lineChart;

  public ViewLineDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout totalLayout, TextView historyTotalText, TextView tripValueText,
      CustomBarCharView barChart, LineHistoryView lineChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tripValueText = tripValueText;
    this.barChart = barChart;
    this.lineChart = lineChart;
  }

  @NonNull
  public static ViewLineDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing getDefaultComponent means that a component installed with
    // DataBindingUtil.setDefaultComponent also applies to inflation through this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLineDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding, so this cast holds only if
    // view_line_details_layout maps to this binding type.
    return ((ViewLineDetailsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_line_details_layout, root, attachToRoot, component));
  }
}
