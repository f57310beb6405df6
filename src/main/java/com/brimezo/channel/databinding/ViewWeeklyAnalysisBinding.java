/*
 * Declares the binding type for the R.layout.view_weekly_analysis layout, holding typed references
 * to eight WeeklyEventView instances and a Carousel. The constructor also receives the layout's
 * header, icon, sections and frames but stores only the event views and the carousel. Inflation
 * goes through the three-argument inflate, which adds the default binding component and delegates
 * to the four-argument form. That form calls ViewDataBinding.inflateInternal with the layout id.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.Carousel;
import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.ubm.views.WeeklyEventView;

public abstract class ViewWeeklyAnalysisBinding extends ViewDataBinding {
  /**
   * The eight event views are separate fields numbered 1 to 8 rather than an array, so code that
   * walks them must name each one.
   */
  @NonNull
  public final WeeklyEventView weeklyEventView1;

  @NonNull
  public final WeeklyEventView weeklyEventView2;

  @NonNull
  public final WeeklyEventView weeklyEventView3;

  @NonNull
  public final WeeklyEventView weeklyEventView4;

  @NonNull
  public final WeeklyEventView weeklyEventView5;

  @NonNull
  public final WeeklyEventView weeklyEventView6;

  @NonNull
  public final WeeklyEventView weeklyEventView7;

  @NonNull
  public final WeeklyEventView weeklyEventView8;

  /**
   * Carousel taken from the inflated tree; it stays fixed after construction.
   */
  @NonNull
  public final Carousel carousel;

  /**
   * Parameters arrive by position. The seven container views before the event views are accepted
   * and dropped, so the eight event views and the carousel must still follow them in this order.
   */
  public ViewWeeklyAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout header, ImageView icon, LinearLayout section1, FrameLayout frame1,
      LinearLayout section2, LinearLayout section3, FrameLayout frame2,
      WeeklyEventView weeklyEventView1, WeeklyEventView weeklyEventView2,
      WeeklyEventView weeklyEventView3, WeeklyEventView weeklyEventView4,
      WeeklyEventView weeklyEventView5, WeeklyEventView weeklyEventView6,
      WeeklyEventView weeklyEventView7, WeeklyEventView weeklyEventView8, Carousel carousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weeklyEventView1 = weeklyEventView1;
    this.weeklyEventView2 = weeklyEventView2;
    this.weeklyEventView3 = weeklyEventView3;
    this.weeklyEventView4 = weeklyEventView4;
    this.weeklyEventView5 = weeklyEventView5;
    this.weeklyEventView6 = weeklyEventView6;
    this.weeklyEventView7 = weeklyEventView7;
    this.weeklyEventView8 = weeklyEventView8;
    this.carousel = carousel;
  }

  @NonNull
  public static ViewWeeklyAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWeeklyAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWeeklyAnalysisBinding>inflateInternal(inflater, R.layout.view_weekly_analysis, root, attachToRoot, component);
  }
}
