/*
 * Wires the welcome layout's two views to a WelcomeClickProxy. setState stores the proxy, sets bit
 * 0x1 and requests a rebind. executeBindings then retargets two reusable click stubs: taps on
 * textView reach onPhoneLoginClick and taps on container reach onWeChatLoginClick. Nothing is
 * observed, so only setState or invalidateAll trigger a pass.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.page.mine.WelcomeFragment;

public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    public WelcomeSecondClickListener mStateOnWeChatLoginClick;
    @Nullable
    public WelcomeFirstClickListener mStateOnPhoneLoginClick;

    public FragmentWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: root at 0, container at 1, textView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because the proxy is a plain variable, not an observable;
        // bindings[2] is textView and bindings[1] container.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is invalidate-all, which the 0x3 mask in executeBindings also covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5, the id setState notifies, is accepted; others return false.
        if (5 == variableId) {
            setState((com.brimezo.channel.ui.page.mine.WelcomeFragment.WelcomeClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable WelcomeFragment.WelcomeClickProxy State) {
        this.mState = State;
        synchronized(this) {
            // Marks the state bit so the next pass rewires both click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is ever tracked.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared together under the lock so a setState during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WelcomeSecondClickListener stateOnWeChatLoginClick = null;
        com.brimezo.channel.ui.page.mine.WelcomeFragment.WelcomeClickProxy state = mState;
        WelcomeFirstClickListener stateOnPhoneLoginClick = null;

        // Mask 0x3 combines the state bit and invalidate-all; either one re-reads the proxy.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null proxy both locals stay null, and both views have their click
                // listeners removed below.
                if (state != null) {
                    // read state::onWeChatLoginClick
                    stateOnWeChatLoginClick = (((mStateOnWeChatLoginClick == null) ? (mStateOnWeChatLoginClick = new WelcomeSecondClickListener()) : mStateOnWeChatLoginClick).setValue(state));
                    // read state::onPhoneLoginClick
                    stateOnPhoneLoginClick = (((mStateOnPhoneLoginClick == null) ? (mStateOnPhoneLoginClick = new WelcomeFirstClickListener()) : mStateOnPhoneLoginClick).setValue(state));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The phone stub goes on textView and the WeChat stub on container.
            this.textView.setOnClickListener(stateOnPhoneLoginClick);
            this.container.setOnClickListener(stateOnWeChatLoginClick);
        }
    }
    // Listener Stub Implementations
    public static class WelcomeFirstClickListener implements android.view.View.OnClickListener{
        /**
         * Proxy used by onClick with no null check; setValue keeps the stub from being installed
         * without one.
         */
        public com.brimezo.channel.ui.page.mine.WelcomeFragment.WelcomeClickProxy value;
        public WelcomeFirstClickListener setValue(com.brimezo.channel.ui.page.mine.WelcomeFragment.WelcomeClickProxy value) {
            this.value = value;
            // Hands back the stub only for a non-null proxy, so a null state yields no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPhoneLoginClick(arg0); 
        }
    }
    public static class WelcomeSecondClickListener implements android.view.View.OnClickListener{
        /**
         * Same contract as the first stub, but forwarding taps to onWeChatLoginClick.
         */
        public com.brimezo.channel.ui.page.mine.WelcomeFragment.WelcomeClickProxy value;
        public WelcomeSecondClickListener setValue(com.brimezo.channel.ui.page.mine.WelcomeFragment.WelcomeClickProxy value) {
            this.value = value;
            // Null in, null out, so no listener that would fail on tap is registered.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWeChatLoginClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
