/*
 * Abstract binding for a web page layout that exposes a title text view and holds the
 * ThirdWebViewViewModel whose title the subclass shows in it.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.vm.state.ThirdWebViewViewModel;
import com.kennyc.view.MultiStateView;

public abstract class ActivityCommonWebLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    /**
     * The subclass setter writes this field and also marks the binding dirty; assigning the field
     * directly schedules no rebind.
     */
    @Bindable
    public ThirdWebViewViewModel mViewModel;

    public ActivityCommonWebLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView, Toolbar toolbar, MultiStateView viewRoot, LinearLayout webViewLay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

}
