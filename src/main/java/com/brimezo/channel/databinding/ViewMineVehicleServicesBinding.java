/*
 * Abstract binding whose single exposed view is a PageCarousel named carousel. The static inflate
 * methods build the subclass from view_mine_vehicle_services and return it as this type.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.mine.views.PageCarousel;

public abstract class ViewMineVehicleServicesBinding extends ViewDataBinding {
    @NonNull
    public final PageCarousel carousel;

    public ViewMineVehicleServicesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, PageCarousel carousel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carousel = carousel;
    }

    /**
     * Inflates the layout using the default binding component.
     */
    @NonNull
    public static ViewMineVehicleServicesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the given binding component.
     */
    @Deprecated
    @NonNull
    public static ViewMineVehicleServicesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast relies on view_mine_vehicle_services resolving to a subclass of this type.
        // attachToParent decides whether the view is added to parent.
        return (ViewMineVehicleServicesBinding)inflateInternal(inflater, R.layout.view_mine_vehicle_services, parent, attachToParent, component);
    }
}
