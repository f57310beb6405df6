/*
 * Exposes the two views of the weekly-list layout, a WeeklyStateView and a RecyclerView, and
 * inflates that layout through inflateInternal. The implementing class locates both views and
 * passes them in, and they stay fixed for the binding's life.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.ubm.views.WeeklyStateView;

public abstract class FragmentWeeklyListBinding extends ViewDataBinding {
  @NonNull
  public final WeeklyStateView stateView;

  @NonNull
  public final RecyclerView weeklyList;

  public FragmentWeeklyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WeeklyStateView stateView, RecyclerView weeklyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateView = stateView;
    this.weeklyList = weeklyList;
  }

  @NonNull
  public static FragmentWeeklyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeeklyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; it is handed to inflateInternal together with the
    // fragment_weekly_list layout, which builds the binding for the inflated root.
    return ViewDataBinding.<FragmentWeeklyListBinding>inflateInternal(inflater, R.layout.fragment_weekly_list, root, attachToRoot, component);
  }
}
