/*
 * Connects the delete-account layout's two buttons to a DeleteAccountFragment.ClickProxy.
 * setActions stores the proxy and marks it changed, and a rebind is then scheduled.
 * executeBindings attaches one listener calling onDeleteClick and one calling onCloseClick. Each
 * listener first runs the proxy method and then reports the click to the Sensors Data analytics
 * SDK. A bit mask in mDirtyFlags is guarded by the binding's own lock and tells executeBindings
 * whether it has work to do; 0x1 means the proxy changed and 0x2 means everything must be rebound.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimezo.channel.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Binds the delete-account layout: two buttons wired to the ClickProxy held in mHandler; the
 * warning view and the actions background are looked up by id only.
 */
public class FragmentDeleteAccountBindingImpl extends FragmentDeleteAccountBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are slots in the bindings array that mapBindings fills. The other slots are
        // found through the views' own tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.warning, 3);
        sViewsWithIds.put(R.id.actions_background, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public FirstClickListener firstClickListener;
    /**
     * Both listeners are created once and then reused on every rebind, with only their stored
     * proxy swapped.
     */
    public SecondClickListener secondClickListener;

    public FragmentDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slot 0 is the root, slots 1 and 2 are the buttons,
        // and slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count 0 means no observable values are tracked, which matches onFieldChange
        // handling none.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            );
        this.cancelButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // This schedules a first pass, so the buttons get their listeners, or null listeners, even
        // if setActions is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x2 already forces every binding that
                // 0x1 would.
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
        // Only id 8, the actions variable, is accepted. Any other id returns false and nothing is
        // stored.
        boolean variableSet = true;
        if (8 == variableId) {
            setActions((com.brimezo.channel.ui.page.account.DeleteAccountFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActions(@Nullable com.brimezo.channel.ui.page.account.DeleteAccountFragment.ClickProxy Actions) {
        this.mHandler = Actions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 8 are told about the change, and requestRebind schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setActions call during the pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimezo.channel.ui.page.account.DeleteAccountFragment.ClickProxy actions = mHandler;
        FirstClickListener actionsOnDeleteClickAndroidViewViewOnClickListener = null;
        SecondClickListener actionsOnCloseClickAndroidViewViewOnClickListener1 = null;

        // 0x3 matches either bit, so both a new proxy and a full invalidate lead to the listeners
        // being rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // read actions::onDeleteClick
            if (actions != null) {
                if (firstClickListener == null) {
                    firstClickListener = new FirstClickListener();
                }
                // setValue returns the same listener instance, so the button keeps one listener
                // object whose target changes.
                actionsOnDeleteClickAndroidViewViewOnClickListener = firstClickListener.setValue(actions);

                // read actions::onCloseClick
                if (secondClickListener == null) {
                    secondClickListener = new SecondClickListener();
                }
                actionsOnCloseClickAndroidViewViewOnClickListener1 = secondClickListener.setValue(actions);
            }
        }
        // This also runs when actions is null, and then both buttons get a null listener, which
        // removes any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancelButton.setOnClickListener(actionsOnDeleteClickAndroidViewViewOnClickListener);
            this.confirmButton.setOnClickListener(actionsOnCloseClickAndroidViewViewOnClickListener1);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.account.DeleteAccountFragment.ClickProxy value;
        /**
         * A null value returns null, so the view gets no listener at all rather than one that
         * would call into a missing proxy.
         */
        public FirstClickListener setValue(com.brimezo.channel.ui.page.account.DeleteAccountFragment.ClickProxy value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            // The proxy runs first. If it throws, trackViewOnClick is never reached and the click
            // is not recorded.
            this.value.onDeleteClick(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.account.DeleteAccountFragment.ClickProxy value;
        public SecondClickListener setValue(com.brimezo.channel.ui.page.account.DeleteAccountFragment.ClickProxy value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            this.value.onCloseClick(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
