/*
 * Declares the typed view handle for the prize reward list layout. Inflating
 * R.layout.fragment_prize_reward_list_layout returns an instance whose final fields point at the
 * reward container, the list and the name text, and which also holds two bindable variables.
 * Callers then pass a PrizeRewardVm and a FragmentRef through the abstract setters.
 * FragmentPrizeRewardListLayoutBindingImpl implements those setters so that the data and clicks
 * reach the views.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.prize.PrizeRewardVm;
import com.brimezo.channel.ui.page.prize.list.PrizeRewardListFragment;

public abstract class FragmentPrizeRewardListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rewardContainer;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView nameText;

  /**
   * Read by the binding pass for the title text. Assign it through setViewModel: writing the field
   * directly neither flags the change nor schedules a rebind.
   */
  @Bindable
  public PrizeRewardVm viewModel;

  /**
   * Receives clicks on rewardContainer. A null value leaves the container with no click listener
   * after the next binding pass.
   */
  @Bindable
  public PrizeRewardListFragment.FragmentRef rewardClickHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The impl passes
   * 1, for the title LiveData.
   */
  public FragmentPrizeRewardListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rewardContainer, RecyclerView recycleView,
      RelativeLayout rlSelector, TextView tvTitle, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardContainer = rewardContainer;
    this.recycleView = recycleView;
    this.nameText = nameText;
  }

  public abstract void setViewModel(@Nullable PrizeRewardVm viewModel);

  public abstract void setRewardClickHandler(
      @Nullable PrizeRewardListFragment.FragmentRef rewardClickHandler);

  @NonNull
  public static FragmentPrizeRewardListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrizeRewardListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when this layout id resolves to a binding of this type. attachToRoot has
    // the usual LayoutInflater meaning.
    return (FragmentPrizeRewardListLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_prize_reward_list_layout, root, attachToRoot, component);
  }
}
