/*
 * Abstract binding for the weekly tasks section of the trip home page. It holds the task
 * LinearLayout, a TripProgressView for the total reward, and two bindable variables: a click
 * handler and a TripActiveViewModel, whose setters subclasses must implement.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.page.ubm.TripActiveFragment;
import com.brimezo.channel.ui.view.ubm.home.TripProgressView;
import com.brimezo.channel.vm.umb.TripActiveViewModel;

public abstract class IncludeTripHomeWeeklyTasksBinding extends ViewDataBinding {
    /**
     * Both bindable fields accept null, as the setter annotations allow.
     */
    @Bindable
    public TripActiveFragment.FragmentClickHandler mFragment;
    @Bindable
    public TripActiveViewModel mViewModel;
    @NonNull
    public final LinearLayout taskLayout;
    @NonNull
    public final TripProgressView totalRewardView;

    public IncludeTripHomeWeeklyTasksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout taskLayout, TripProgressView totalRewardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskLayout = taskLayout;
        this.totalRewardView = totalRewardView;
    }
    public abstract void setFragment(@Nullable TripActiveFragment.FragmentClickHandler fragment);

    public abstract void setViewModel(@Nullable TripActiveViewModel viewModel);

}
