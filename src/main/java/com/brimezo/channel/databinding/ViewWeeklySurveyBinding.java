package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

/**
 * Binding for view_weekly_survey: the survey lines of the weekly report.
 */
public abstract class ViewWeeklySurveyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView hintText;

  @NonNull
  public final android.widget.TextView energyText;

  @NonNull
  public final android.widget.TextView tripCountText;

  @NonNull
  public final android.widget.TextView mileageText;

  @NonNull
  public final android.widget.TextView durationText;

  @NonNull
  public final android.widget.TextView maxSpeedText;

  @NonNull
  public final android.widget.TextView averageSpeedText;

  @NonNull
  public final android.widget.TextView eventCountText;

  protected ViewWeeklySurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView hintText,
      android.widget.TextView energyText,
      android.widget.TextView tripCountText,
      android.widget.TextView mileageText,
      android.widget.TextView durationText,
      android.widget.TextView maxSpeedText,
      android.widget.TextView averageSpeedText,
      android.widget.TextView eventCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.energyText = energyText;
    this.tripCountText = tripCountText;
    this.mileageText = mileageText;
    this.durationText = durationText;
    this.maxSpeedText = maxSpeedText;
    this.averageSpeedText = averageSpeedText;
    this.eventCountText = eventCountText;
  }

  @NonNull
  public static ViewWeeklySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_weekly_survey, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewWeeklySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWeeklySurveyBinding>inflateInternal(inflater, R.layout.view_weekly_survey, root, attachToRoot, component);
  }

}

