/*
 * Abstract base of a data binding that declares two bindable variables, a click handler and a view
 * model, which a subclass fills through its setters. It also keeps the views that subclass
 * updates. Its constructor receives eleven views but keeps only amountTotalText, amountLine,
 * integralTotalText and pullToRefresh as fields.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.page.mine.PrizeAmountFragment;
import com.brimezo.channel.ui.view.CustomViewPager;
import com.brimezo.channel.ui.view.refreshview.PullToRefreshView;
import com.brimezo.channel.vm.state.PrizeAmountFragmentVM;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentPrizeAmountBinding extends ViewDataBinding {

    /**
     * Public so the subclass setters can assign it; the subclass's executeBindings reads it to
     * build the click listeners.
     */
    @Bindable
    public PrizeAmountFragment.PrizeClickHandler mFragmentHandler;


    /**
     * Source of the four observable fields that the subclass registers and renders.
     */
    @Bindable
    public PrizeAmountFragmentVM mViewModel;

    @NonNull
    public final TextView amountTotalText;

    @NonNull
    public final View amountLine;

    @NonNull
    public final TextView integralTotalText;


    @NonNull
    public final PullToRefreshView pullToRefresh;

    /**
     * _localFieldCount is the number of observable registration slots ViewDataBinding sets up; the
     * subclass shown passes 4.
     */
    public FragmentPrizeAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView amountTotalText,
                                         TextView amountCharText,
                                         View amountLine,
                                         TextView integralTotalText,
                                         TextView amountPointText,
                                         TextView amountText,
                                         AppBarLayout prizeAppbar,
                                         CustomViewPager prizePager,
                                         TabLayout prizeTab1,
                                         TabLayout prizeTab2,
                                         PullToRefreshView pullToRefresh) {
        super(_bindingComponent, _root, _localFieldCount);

        this.amountTotalText = amountTotalText;
        this.amountLine = amountLine;
        this.integralTotalText = integralTotalText;
        this.pullToRefresh = pullToRefresh;
    }
}
