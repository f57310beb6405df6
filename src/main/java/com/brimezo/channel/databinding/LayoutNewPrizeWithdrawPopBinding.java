/*
 * Declares the binding for the withdraw pop layout. It holds back, share, confirm and close
 * controls, the amount text, and two RelativeLayouts for the withdraw and success panels as final
 * fields. Like the prize reward fragment binding, it carries a PrizeRewardVm and a
 * PrizeRewardFragment.ClickHandler, which subclasses must accept through setVm and setListener.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.page.prize.PrizeRewardFragment;
import com.brimezo.channel.ui.page.prize.PrizeRewardVm;

public abstract class LayoutNewPrizeWithdrawPopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final RelativeLayout withdrawLayout;

  @NonNull
  public final RelativeLayout successLayout;

  @Bindable
  public PrizeRewardVm mVm;

  @Bindable
  public PrizeRewardFragment.ClickHandler mListener;

  /**
   * Stores seven of the views it receives as fields and forwards the component, root and
   * observed-field count to ViewDataBinding.
   */
  public LayoutNewPrizeWithdrawPopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ImageView shareButton, Button confirmButton,
      ImageView closeButton, TextView amountText, TextView withdrawApplicationText,
      TextView withdrawTipText, TextView withdrawSuccessText, RelativeLayout withdrawLayout,
      RelativeLayout successLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
    this.amountText = amountText;
    this.withdrawLayout = withdrawLayout;
    this.successLayout = successLayout;
  }

  /**
   * Subclasses decide how the view model reaches the views; a null value is allowed.
   */
  public abstract void setVm(@Nullable PrizeRewardVm vm);

  public abstract void setListener(@Nullable PrizeRewardFragment.ClickHandler listener);
}
