/*
 * Holds the two text views of the weekly event layout, name and time, and offers static inflate
 * methods that create the binding for R.layout.view_weekly_event.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public abstract class ViewWeeklyEventBinding extends ViewDataBinding {

    @NonNull
    public final TextView eventName;

    @NonNull
    public final TextView eventTime;

    /**
     * Both parameters are TextViews, so subclasses must pass them in name-then-time order;
     * swapping them would still compile.
     */
    public ViewWeeklyEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView eventName, TextView eventTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventName = eventName;
        this.eventTime = eventTime;
    }

    @NonNull
    public static ViewWeeklyEventBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWeeklyEventBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true, and returns the layout's
        // binding.
        return ViewDataBinding.<ViewWeeklyEventBinding>inflateInternal(inflater, R.layout.view_weekly_event, root, attachToRoot, component);
    }

}
