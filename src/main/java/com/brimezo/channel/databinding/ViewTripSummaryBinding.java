/*
 * Exposes seven views of the R.layout.view_trip_summary layout as final typed fields and inflates
 * that layout through the data binding library. The subclass constructor supplies those views by
 * position to this constructor, which stores each one. The three-argument inflate adds the default
 * binding component and delegates to the four-argument form, which passes the layout id to
 * ViewDataBinding.inflateInternal.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public abstract class ViewTripSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatTextView summaryTitleText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView labelText;

  /**
   * Argument order must match the subclass call exactly, because views arrive by position.
   * Swapping two views of the same type, such as the two guidelines, the two dividers or the text
   * views, would still compile but would point the fields at the wrong widgets.
   */
  public ViewTripSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, Guideline endGuideline, AppCompatTextView summaryTitleText,
      View firstDivider, View secondDivider, AppCompatTextView valueText,
      AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.summaryTitleText = summaryTitleText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.valueText = valueText;
    this.labelText = labelText;
  }

  @NonNull
  public static ViewTripSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTripSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTripSummaryBinding>inflateInternal(inflater, R.layout.view_trip_summary, root, attachToRoot, component);
  }
}
