/*
 * Declares the view handles and bindable variables for the fragment_trip_active layout and
 * provides inflate, which inflates that layout through the data binding library and returns the
 * generated binding. The concrete subclass's constructor casts the mapped views and include
 * bindings out of its binding array and passes them here, where they are assigned to the final
 * fields below. The three bindable variables are changed only through the abstract setters, which
 * the subclass implements to mark dirty bits and schedule a rebind.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.ubm.TripActiveFragment;
import com.brimezo.channel.ui.page.ubm.adapter.home.view.UbmHomePitView;
import com.brimezo.channel.ui.view.ubm.home.UbmRedPacketView;
import com.brimezo.channel.vm.callback.SharedViewModel;
import com.brimezo.channel.vm.umb.TripActiveViewModel;

public abstract class FragmentTripActiveBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTripHomeAutoCardBinding autoCard;

  @NonNull
  public final LinearLayout taskContainer;

  @NonNull
  public final IncludeTripHomeCashTaskBinding cashTask;

  @NonNull
  public final IncludeTripHomeCoverBinding cover;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View spacerView;

  @NonNull
  public final IncludeTripHomeHistoryBinding historyInclude;

  @NonNull
  public final IncludeTripHomeMileageTaskBinding mileageTask;

  @NonNull
  public final UbmRedPacketView redPacketView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final IncludeTripHomeSlogansBinding sloganInclude;

  @NonNull
  public final AppCompatButton startTrip;

  @NonNull
  public final IncludeTripHomeToolbarBinding toolbar;

  @NonNull
  public final UbmHomePitView homePitView;

  @NonNull
  public final IncludeTripHomeWeeklyTasksBinding weeklyTasksInclude;

  /**
   * These bindable variables are read once per pass by the subclass's executeBindings; assigning
   * the fields directly marks nothing dirty, so later passes would not apply the new value unless
   * something else triggers them.
   */
  @Bindable
  public SharedViewModel sharedViewModel;

  @Bindable
  public TripActiveFragment.FragmentClickHandler clickHandler;

  @Bindable
  public TripActiveViewModel tripActiveViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to allocate; each argument's
   * position matches the slot index the subclass reads from its mapped bindings array.
   */
  public FragmentTripActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTripHomeAutoCardBinding autoCard, LinearLayout taskContainer,
      IncludeTripHomeCashTaskBinding cashTask, IncludeTripHomeCoverBinding cover,
      LinearLayout contentLayout, View spacerView, IncludeTripHomeHistoryBinding historyInclude,
      IncludeTripHomeMileageTaskBinding mileageTask, UbmRedPacketView redPacketView,
      NestedScrollView scrollView, IncludeTripHomeSlogansBinding sloganInclude,
      AppCompatButton startTrip, IncludeTripHomeToolbarBinding toolbar,
      FragmentContainerView popupContainer, FragmentContainerView floatCardContainer,
      UbmHomePitView homePitView, IncludeTripHomeWeeklyTasksBinding weeklyTasksInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCard = autoCard;
    this.taskContainer = taskContainer;
    this.cashTask = cashTask;
    this.cover = cover;
    this.contentLayout = contentLayout;
    this.spacerView = spacerView;
    this.historyInclude = historyInclude;
    this.mileageTask = mileageTask;
    this.redPacketView = redPacketView;
    this.scrollView = scrollView;
    this.sloganInclude = sloganInclude;
    this.startTrip = startTrip;
    this.toolbar = toolbar;
    this.homePitView = homePitView;
    this.weeklyTasksInclude = weeklyTasksInclude;
  }

  /**
   * Null is accepted by every setter; the subclass then binds its defaults, such as cleared click
   * listeners or the no-activeInfo colors.
   */
  public abstract void setSharedViewModel(@Nullable SharedViewModel sharedViewModel);

  public abstract void setClickHandler(@Nullable TripActiveFragment.FragmentClickHandler clickHandler);

  public abstract void setTripActiveViewModel(@Nullable TripActiveViewModel tripActiveViewModel);

  /**
   * Uses the DataBindingUtil default component, so callers that set none get the same result as
   * passing null to the overload below.
   */
  @NonNull
  public static FragmentTripActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_trip_active with the usual LayoutInflater meaning
   * of root and attachToRoot, and returns the binding the data binding library builds for that
   * layout.
   */
  @NonNull
  @Deprecated
  public static FragmentTripActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTripActiveBinding>inflateInternal(inflater, R.layout.fragment_trip_active, root, attachToRoot, component);
  }
}
