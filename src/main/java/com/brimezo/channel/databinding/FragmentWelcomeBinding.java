/*
 * Base binding for the welcome layout. It holds a textView and a container plus a bindable
 * WelcomeClickProxy state, and offers static inflate factories that produce the bound subclass.
 * setState is left to the subclass, which records the value and marks it dirty.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aichejia.channel.R;
import com.brimezo.channel.ui.page.mine.WelcomeFragment;

public abstract class FragmentWelcomeBinding extends androidx.databinding.ViewDataBinding {

    public FragmentWelcomeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView textView, android.widget.LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.container = container;
    }

    /**
     * Implemented by the subclass, which stores the proxy and schedules a rebind that wires both
     * click listeners.
     */
    public abstract void setState(@Nullable WelcomeFragment.WelcomeClickProxy State);


    @Nullable

    public WelcomeFragment.WelcomeClickProxy getState() {

      // Returns the last proxy passed to setState, or null before any call.
      return mState;

    }

    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.LinearLayout container;
    @Nullable
    @Bindable
    public WelcomeFragment.WelcomeClickProxy mState;

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_welcome and returns its binding, which is
        // cast to this type.
        return (FragmentWelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
    }
    
}
