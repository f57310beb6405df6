package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.ubm.bean.TripLineData;
import com.brimezo.channel.ui.view.ubm.chart.LineHistoryView;

/**
 * Binding for view_details_line_chart_layout: the speed chart of a trip with its title, subtitle
 * and the axis row under it.
 */
public abstract class ViewDetailsLineChartLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChartBottom;

  @NonNull
  public final TextView tvBottomUnit;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvSpeedSubTitle;

  @NonNull
  public final LineHistoryView viewLineChart;

  @Bindable
  protected TripLineData mLineData;

  protected ViewDetailsLineChartLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llChartBottom, TextView tvBottomUnit, TextView titleText,
      TextView tvSpeedSubTitle, LineHistoryView viewLineChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChartBottom = llChartBottom;
    this.tvBottomUnit = tvBottomUnit;
    this.titleText = titleText;
    this.tvSpeedSubTitle = tvSpeedSubTitle;
    this.viewLineChart = viewLineChart;
  }

  public abstract void setLineData(@Nullable TripLineData lineData);

  @Nullable
  public TripLineData getLineData() {
    return mLineData;
  }

  @NonNull
  public static ViewDetailsLineChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_details_line_chart_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewDetailsLineChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDetailsLineChartLayoutBinding>inflateInternal(inflater, R.layout.view_details_line_chart_layout, root, attachToRoot, component);
  }

  public static ViewDetailsLineChartLayoutBinding bind(@NonNull View view) {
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
  public static ViewDetailsLineChartLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDetailsLineChartLayoutBinding)bind(component, view, R.layout.view_details_line_chart_layout);
  }
}
