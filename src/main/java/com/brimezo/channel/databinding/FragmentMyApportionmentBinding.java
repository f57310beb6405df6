/*
 * Holds the three text views of the apportionment fragment layout, plus two bindable variables: a
 * view model and a click proxy.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brimezo.channel.ui.page.my_apportionment.MyApportionmentFragment;
import com.brimezo.channel.vm.state.MyApportionmentFragmentVm;

public abstract class FragmentMyApportionmentBinding extends ViewDataBinding {

    @Bindable
    public MyApportionmentFragmentVm mViewModel;

    @Bindable
    public MyApportionmentFragment.ClickProxy mMyApportionmentListener;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * fragmentContainer is accepted but not kept; only the three text views are stored, and
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public FragmentMyApportionmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FragmentContainerView fragmentContainer, TextView subtitleText,
        TextView titleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
