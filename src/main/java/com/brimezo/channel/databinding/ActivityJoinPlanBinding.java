/*
 * Abstract binding for the join plan layout, exposing only a FragmentContainerView that a subclass
 * hands in and stores once.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityJoinPlanBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * The local field count goes straight to ViewDataBinding; this class observes nothing itself.
     */
    public ActivityJoinPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

}
