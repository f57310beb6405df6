/*
 * Holds the Carousel of the weekly drive-cash layout and offers static inflate methods that create
 * the binding for R.layout.view_weekly_drive_cash.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.Carousel;
import com.brimezo.channel.R;

public abstract class ViewWeeklyDriveCashBinding extends ViewDataBinding {

    @NonNull
    public final Carousel carousel;

    public ViewWeeklyDriveCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Carousel carousel) {
        // Stores the resolved carousel so callers can reach it once inflate returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.carousel = carousel;
    }

    @NonNull
    public static ViewWeeklyDriveCashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWeeklyDriveCashBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, and returns
        // its binding.
        return ViewDataBinding.<ViewWeeklyDriveCashBinding>inflateInternal(inflater, R.layout.view_weekly_drive_cash, root, attachToRoot, component);
    }

}
