/*
 * Abstract binding for the driving screen layout, holding a DrivingActivity click handler and a
 * DrivingViewModel as bindable variables.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.page.ubm.DrivingActivity;
import com.brimezo.channel.ui.view.SpeedRippleView;
import com.brimezo.channel.vm.state.DrivingViewModel;

public abstract class ActivityDrivingBinding extends ViewDataBinding {
    /**
     * Both variables are written by the subclass setters, which raise dirty bits; writing a field
     * directly schedules no rebind.
     */
    @Bindable
    public DrivingActivity.ClickProxy mEventHandler;
    @Bindable
    public DrivingViewModel mViewModel;

    public ActivityDrivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SpeedRippleView srvDrivingRipple) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
