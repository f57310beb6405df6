/*
 * Holds typed references to the bar chart and icon of one inflated layout and offers static
 * inflate methods that create the binding for R.layout.view_weekly_bar_chart.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.github.mikephil.charting.charts.BarChart;

public abstract class ViewWeeklyBarChartBinding extends ViewDataBinding {

    @NonNull
    public final BarChart barChart;

    @NonNull
    public final ImageView icon;

    public ViewWeeklyBarChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BarChart barChart, ImageView icon) {
        // Subclasses pass the views they resolved; the local field count is the number of
        // observable fields the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.icon = icon;
    }

    @NonNull
    public static ViewWeeklyBarChartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWeeklyBarChartBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding tied to that layout.
        return ViewDataBinding.<ViewWeeklyBarChartBinding>inflateInternal(inflater, R.layout.view_weekly_bar_chart, root, attachToRoot, component);
    }

}
