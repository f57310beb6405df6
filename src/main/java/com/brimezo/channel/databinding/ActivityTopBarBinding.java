/*
 * Abstract binding for a top-bar layout that keeps the title text view and the toolbar as fields
 * and exposes a bindable back-click handler; the fragment container passed to the constructor is
 * not kept.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTopBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Written by setHandler in ActivityTopBarBindingImpl, which turns it into the toolbar's
     * navigation click listener.
     */
    @Bindable
    public com.brimezo.channel.ui.TopBarActivity.BackClickProxy mHandler;

    public ActivityTopBarBinding(Object bindingComponent, View root, int localFieldCount,
        androidx.fragment.app.FragmentContainerView fragmentContainer, android.widget.TextView title, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.toolbar = toolbar;
    }
}
