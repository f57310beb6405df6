/*
 * Declares the prize top hint layout's two bindable variables, a PrizeRewardVm and a
 * PrizeRewardFragment.ClickHandler, with abstract setters for an implementing class; it exposes no
 * view fields.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.page.prize.PrizeRewardFragment;
import com.brimezo.channel.ui.page.prize.PrizeRewardVm;

public abstract class ViewPrizeTopHintLayoutBinding extends ViewDataBinding {
  @Bindable
  public PrizeRewardVm mViewModel;

  @Bindable
  public PrizeRewardFragment.ClickHandler mListener;

  public ViewPrizeTopHintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PrizeRewardVm viewModel);

  public abstract void setListener(@Nullable PrizeRewardFragment.ClickHandler listener);
}
