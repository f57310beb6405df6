/*
 * Declares the binding for the prize reward fragment layout. It holds two included sub-bindings
 * for the top hint and top card, the pull-to-refresh container, the tab layout and the view pager.
 * It also carries a view model and a click handler, which the implementation pushes into both
 * included bindings. The three-argument inflate uses DataBindingUtil's default component and
 * delegates to the four-argument form, which inflates layout_fragment_prize_reward through
 * ViewDataBinding.inflateInternal and casts the result.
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
import androidx.viewpager.widget.ViewPager;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.prize.PrizeRewardFragment;
import com.brimezo.channel.ui.page.prize.PrizeRewardVm;
import com.brimezo.channel.ui.view.refreshview.PullToRefreshView;
import com.google.android.material.tabs.TabLayout;

public abstract class LayoutFragmentPrizeRewardBinding extends ViewDataBinding {
  @NonNull
  public final ViewPrizeTopHintLayoutBinding topHintLayout;

  @NonNull
  public final ViewPrizeTopCardLayoutBinding topCardLayout;

  @NonNull
  public final PullToRefreshView refreshView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assign through setVm; writing the field directly stores the value without marking it dirty or
   * scheduling a rebind.
   */
  @Bindable
  public PrizeRewardVm mVm;

  /**
   * Same rule as mVm: go through setListener so the change is bound.
   */
  @Bindable
  public PrizeRewardFragment.ClickHandler mListener;

  public LayoutFragmentPrizeRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPrizeTopHintLayoutBinding topHintLayout,
      ViewPrizeTopCardLayoutBinding topCardLayout, PullToRefreshView refreshView,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topHintLayout = topHintLayout;
    this.topCardLayout = topCardLayout;
    this.refreshView = refreshView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is allowed.
   */
  public abstract void setVm(@Nullable PrizeRewardVm vm);

  public abstract void setListener(@Nullable PrizeRewardFragment.ClickHandler listener);

  @NonNull
  public static LayoutFragmentPrizeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentPrizeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding registered for this layout id.
    return (LayoutFragmentPrizeRewardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_prize_reward, root, attachToRoot, component);
  }
}
