/*
 * Declares the withdraw popup's binding: the withdraw button, close icon and title text it keeps
 * as final fields, plus the view model and click handler variables that the implementing subclass
 * reads when it binds. The constructor passes the local field count on to ViewDataBinding.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.page.mine.PrizeAmountFragment;
import com.brimezo.channel.vm.state.PrizeAmountFragmentVM;

public abstract class LayoutPrizeWithdrawPopBinding extends ViewDataBinding {

    @NonNull
    public final Button withdrawButton;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView titleText;

    /**
     * The subclass's setViewModel assigns this and also marks the binding dirty; writing the field
     * directly queues no rebind.
     */
    @Bindable
    public PrizeAmountFragmentVM viewModel;

    /**
     * Read when click listeners are rebuilt; set it through setListener so the change is flagged.
     */
    @Bindable
    public PrizeAmountFragment.PrizeClickHandler mListener;

    public LayoutPrizeWithdrawPopBinding(Object _bindingComponent, View _root, int _localFieldCount, Button withdrawButton, ImageView closeIcon, TextView titleText, TextView tvIncomeValue, TextView tvInviteRewardNote, TextView tvInviteValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.withdrawButton = withdrawButton;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
    }

}
