/*
 * Declares the view fields and the bindable view-model slot of the weekly-detail layout, and
 * provides the static inflate entry points. The constructor receives views the implementing class
 * has already located and stores them in final fields. setViewModel is left abstract so the
 * implementation can store the model and mark its own dirty bit. Both inflate overloads end in
 * inflateInternal with the fragment_weekly_detail layout.
 */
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
import com.brimezo.channel.ui.page.ubm.views.ShareQrCodeView;
import com.brimezo.channel.ui.page.ubm.views.WeeklyAnalysis;
import com.brimezo.channel.ui.page.ubm.views.WeeklyBarChart;
import com.brimezo.channel.ui.page.ubm.views.WeeklyBasicInfo;
import com.brimezo.channel.ui.page.ubm.views.WeeklyDriveCash;
import com.brimezo.channel.ui.page.ubm.views.WeeklyHeader;
import com.brimezo.channel.ui.page.ubm.views.WeeklyShareButton;
import com.brimezo.channel.ui.page.ubm.views.WeeklySurvey;
import com.brimezo.channel.vm.umb.WeeklyDetailViewModel;

public abstract class FragmentWeeklyDetailBinding extends ViewDataBinding {
  @NonNull
  public final WeeklyAnalysis analysisView;

  @NonNull
  public final WeeklyBasicInfo basicInfoView;

  @NonNull
  public final WeeklyDriveCash driveCashView;

  @NonNull
  public final WeeklyBarChart barChartView;

  @NonNull
  public final WeeklyHeader headerView;

  @NonNull
  public final WeeklyBarChart secondBarChartView;

  @NonNull
  public final WeeklyShareButton shareButton;

  @NonNull
  public final ShareQrCodeView shareQrCodeView;

  @NonNull
  public final WeeklySurvey surveyView;

  /**
   * Holds the model last passed to setViewModel and may be null; the implementation reads it
   * during its binding pass, not at the moment it is set.
   */
  @Bindable
  public WeeklyDetailViewModel mViewModel;

  /**
   * barChartView and secondBarChartView share a type, so argument order alone decides which
   * located view goes into which field.
   */
  public FragmentWeeklyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WeeklyAnalysis analysisView, WeeklyBasicInfo basicInfoView, WeeklyDriveCash driveCashView,
      WeeklyBarChart barChartView, WeeklyHeader headerView, WeeklyBarChart secondBarChartView,
      WeeklyShareButton shareButton, ShareQrCodeView shareQrCodeView, WeeklySurvey surveyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisView = analysisView;
    this.basicInfoView = basicInfoView;
    this.driveCashView = driveCashView;
    this.barChartView = barChartView;
    this.headerView = headerView;
    this.secondBarChartView = secondBarChartView;
    this.shareButton = shareButton;
    this.shareQrCodeView = shareQrCodeView;
    this.surveyView = surveyView;
  }

  public abstract void setViewModel(@Nullable WeeklyDetailViewModel viewModel);


  @Nullable

  public WeeklyDetailViewModel getViewModel() {

    return mViewModel;

  }

  @NonNull
  public static FragmentWeeklyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeeklyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeeklyDetailBinding>inflateInternal(inflater, R.layout.fragment_weekly_detail, root, attachToRoot, component);
  }
}
