/*
 * Abstract binding for the trip home toolbar. It holds the toolbar, title and settings views plus
 * a bindable click handler, whose setter subclasses must implement.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.page.ubm.TripActiveFragment;

public abstract class IncludeTripHomeToolbarBinding extends ViewDataBinding {
    /**
     * Bindable handler that the implementation reads when it rebinds; the setter's annotation
     * allows null.
     */
    @Bindable
    public TripActiveFragment.FragmentClickHandler mFragment;
    @NonNull
    public final Toolbar toolbarLayout;
    @NonNull
    public final TextView mTitleText;
    @NonNull
    public final ImageView settings;

    public IncludeTripHomeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbarLayout, TextView titleText, ImageView settings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.mTitleText = titleText;
        this.settings = settings;
    }
    public abstract void setFragment(@Nullable TripActiveFragment.FragmentClickHandler fragment);

}
