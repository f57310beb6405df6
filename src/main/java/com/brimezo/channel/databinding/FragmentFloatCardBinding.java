/*
 * Declares the floating-card binding with its card image and two bindable variables, a
 * FloatCardFragment.ClickHandler and a FloatCardViewModel. Their setters are abstract, so
 * assigning the public fields directly does not go through them. Instances come from
 * R.layout.fragment_float_card through the static inflate methods.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public abstract class FragmentFloatCardBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final android.widget.ImageView cardImage;
    // variables
    @Bindable
    public com.brimezo.channel.ui.page.ubm.FloatCardFragment.ClickHandler handler;
    @Bindable
    public com.brimezo.channel.vm.umb.FloatCardViewModel viewModel;

    // abstract setters

    public abstract void setHandler(@Nullable com.brimezo.channel.ui.page.ubm.FloatCardFragment.ClickHandler theHandler);

    /**
     * A concrete binding decides how setting this leads to a rebind.
     */
    public abstract void setViewModel(@Nullable com.brimezo.channel.vm.umb.FloatCardViewModel theViewModel);

    // Constructor
    public FragmentFloatCardBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView cardImage
        ) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve for
        // onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = cardImage;
    }

    // Static Inflate Methods

    @NonNull
    public static FragmentFloatCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that passes the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFloatCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_float_card, optionally attaches it to root, and
        // returns the typed binding.
        return ViewDataBinding.<FragmentFloatCardBinding>inflateInternal(inflater, R.layout.fragment_float_card, root, attachToRoot, bindingComponent);
    }
}
