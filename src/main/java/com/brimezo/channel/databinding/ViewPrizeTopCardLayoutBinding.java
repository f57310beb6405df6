/*
 * Declares the prize top card's two text views, for the points total and the amount total, along
 * with the two bindable variables: a PrizeRewardVm and a PrizeRewardFragment.ClickHandler. Callers
 * supply both variables through the abstract setters. An implementing class turns each setter call
 * into dirty flags and later view updates.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.page.prize.PrizeRewardFragment;
import com.brimezo.channel.ui.page.prize.PrizeRewardVm;

public abstract class ViewPrizeTopCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView amountText;

  @Bindable
  public PrizeRewardVm mViewModel;

  @Bindable
  public PrizeRewardFragment.ClickHandler mListener;

  public ViewPrizeTopCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moneyIcon, TextView tvPrizePointDesc, TextView pointsText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointsText = pointsText;
    this.amountText = amountText;
  }

  public abstract void setViewModel(@Nullable PrizeRewardVm viewModel);

  public abstract void setListener(@Nullable PrizeRewardFragment.ClickHandler listener);
}
