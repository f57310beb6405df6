/*
 * Abstract base of a data binding that declares three bindable variables, a view model, a
 * RecyclerView adapter and a click handler. It keeps the contentLayout and titleText views for a
 * subclass to update.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimezo.channel.ui.page.mine.PrizeListFragment;
import com.brimezo.channel.vm.state.PrizeListFragmentVM;

public abstract class FragmentPrizeListBinding extends ViewDataBinding {

    @Bindable
    public PrizeListFragmentVM mViewModel;

    @Bindable
    public RecyclerView.Adapter mAdapter;

    @Bindable
    public PrizeListFragment.TypePopup mFragmentHandler;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    /**
     * _localFieldCount tells ViewDataBinding how many observable registration slots to set up.
     */
    public FragmentPrizeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout contentLayout,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }
}
