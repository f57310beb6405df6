/*
 * Declares the PhotoView of the weekly-share layout together with two bindable values, a
 * WeeklyShareViewModel and a WeeklyShareFragment.ClickHandler. Each value is set through its own
 * abstract setter, so an implementing class can record it and schedule a rebind. Static inflate
 * methods build the binding from the fragment_weekly_share layout via inflateInternal.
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
import com.brimezo.channel.ui.page.ubm.WeeklyShareFragment;
import com.brimezo.channel.vm.umb.WeeklyShareViewModel;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class FragmentWeeklyShareBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  @Bindable
  public WeeklyShareViewModel mViewModel;

  /**
   * Holds the click handler last passed to setListener and may be null.
   */
  @Bindable
  public WeeklyShareFragment.ClickHandler mListener;

  public FragmentWeeklyShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  public abstract void setViewModel(@Nullable WeeklyShareViewModel viewModel);

  public abstract void setListener(@Nullable WeeklyShareFragment.ClickHandler listener);

  @NonNull
  public static FragmentWeeklyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeeklyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeeklyShareBinding>inflateInternal(inflater, R.layout.fragment_weekly_share, root, attachToRoot, component);
  }
}
