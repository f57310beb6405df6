/*
 * Declares the bindable adapter, listener and view-model fields and the two views with ids that
 * FragmentPrizePointListBindingImpl fills; ViewDataBinding supplies the rebind machinery.
 */
package com.brimezo.channel.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class FragmentPrizePointListBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;
    @Bindable
    public com.brimezo.channel.ui.page.mine.PrizePointListFragment.PointTypePopup mListener;
    @Bindable
    public com.brimezo.channel.vm.state.PrizePointListFragmentVM mViewModel;


    @NonNull
    public final android.widget.LinearLayout clickTarget;
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * The two views are captured once as final fields; _localFieldCount sizes the observable
     * registrations the subclass uses.
     */
    public FragmentPrizePointListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout clickTarget
        , android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickTarget = clickTarget;
        this.titleView = titleView;
    }

}
