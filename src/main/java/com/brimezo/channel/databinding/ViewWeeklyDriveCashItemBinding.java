/*
 * Declares the trip and click-listener variables of the drive-cash item layout and offers static
 * inflate methods for R.layout.view_weekly_drive_cash_item. The subclass implements the two
 * setters. Each setter stores its value in these fields and schedules a rebind that copies trip
 * values and the listener onto the item's views.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.data.model.weekly.WeeklyTrip;

public abstract class ViewWeeklyDriveCashItemBinding extends ViewDataBinding {

    @Bindable
    public WeeklyTrip mTrip;

    @Bindable
    public View.OnClickListener mOnItemClick;

    @NonNull
    public final ImageView driveCashDot;

    public ViewWeeklyDriveCashItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView driveCashDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.driveCashDot = driveCashDot;
    }

    /**
     * Implementations must store the trip and request a rebind so the views catch up.
     */
    public abstract void setTrip(@Nullable WeeklyTrip trip);

    @Nullable
    public WeeklyTrip getTrip() {
        return mTrip;
    }

    public abstract void setOnItemClick(@Nullable View.OnClickListener onItemClick);

    @NonNull
    public static ViewWeeklyDriveCashItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWeeklyDriveCashItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, and returns
        // its binding.
        return ViewDataBinding.<ViewWeeklyDriveCashItemBinding>inflateInternal(inflater, R.layout.view_weekly_drive_cash_item, root, attachToRoot, component);
    }

}
