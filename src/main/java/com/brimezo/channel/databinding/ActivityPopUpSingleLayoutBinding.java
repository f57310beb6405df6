/*
 * Abstract binding type for a single pop-up layout that exposes no child views, with static
 * factories that inflate the layout detached from any parent.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public abstract class ActivityPopUpSingleLayoutBinding extends ViewDataBinding {

    public ActivityPopUpSingleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityPopUpSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, passing DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPopUpSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and attachToParent set to false leave the new root unattached, so the
        // caller must add it to a window or container.
        return ViewDataBinding.<ActivityPopUpSingleLayoutBinding>inflateInternal(inflater, R.layout.activity_pop_up_single_layout, null, false, bindingComponent);
    }
}
