/*
 * Declares the abstract data binding base for the divide fragment layout. It keeps the help-count
 * text, the two choice rows and the pull-to-refresh root as final fields. It also declares
 * bindable slots for the view model, the RecyclerView adapter and the click handler.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimezo.channel.ui.page.mine.DivideFragment;
import com.brimezo.channel.ui.view.refreshview.PullToRefreshView;
import com.brimezo.channel.vm.state.DivideFragmentVM;

public abstract class FragmentDivideBinding extends ViewDataBinding {
  @NonNull
  public final TextView divideContentCommon;

  @NonNull
  public final LinearLayout divideContentPastVehicle;

  @NonNull
  public final LinearLayout divideContentPastTime;

  @NonNull
  public final PullToRefreshView pullToRefresh;

  // variables
  @Bindable
  public DivideFragmentVM mViewModel;
  @Bindable
  public RecyclerView.Adapter mAdapter;
  @Bindable
  public DivideFragment.DivideClickHandler mClickHandler;

  public FragmentDivideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView textView1, TextView textView2, TextView textView3,
      LinearLayout linearLayout, LinearLayout linearLayout1, PullToRefreshView pullToRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Views are kept by parameter position: the first TextView becomes divideContentCommon, the
    // two LinearLayouts become the past-vehicle and past-time rows, and the PullToRefreshView
    // becomes pullToRefresh.
    this.divideContentCommon = textView;
    this.divideContentPastVehicle = linearLayout;
    this.divideContentPastTime = linearLayout1;
    this.pullToRefresh = pullToRefreshView;
  }
}
