/*
 * Binds a click handler to wechatIcon. setClickWechat stores the handler, sets dirty bit 0x1 and
 * schedules a rebind; executeBindings then snapshots and clears the flags under the lock and, when
 * bit 0x1 or the full-refresh bit 0x2 is set, wraps the handler in a reusable ClickListenerImpl
 * and installs it on the icon. The wrapper forwards each click to the handler and then reports it
 * to the analytics helper.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public class FragmentThirdLoginBindingImpl extends FragmentThirdLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // line and title are located by id at indices 2 and 3; wechatIcon has no id entry here and
        // comes from its binding tag at index 1, with the root at 0.
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Wrapper created on the first pass that has a handler and reused on later passes.
     */
    public com.brimezo.channel.databinding.FragmentThirdLoginBindingImpl.ClickListenerImpl mClickWechatAndroidViewViewOnClickListener;

    public FragmentThirdLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentThirdLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag left on the icon now that it has been mapped.
        this.wechatIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and lies in executeBindings' 0x3 mask, so the first
                // pass sets the icon's listener even before setClickWechat is called.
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
        // Id 9 is the same id passed to notifyPropertyChanged for clickWechat; any other id
        // returns false.
        if (9 == variableId) {
            setClickWechat((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickWechat(@Nullable android.view.View.OnClickListener ClickWechat) {
        this.mClickWechat = ClickWechat;
        synchronized(this) {
            // Taken under the lock because executeBindings reads and clears the flags in one
            // locked step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together means a handler set during this pass raises a fresh bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickWechat = mClickWechat;
        com.brimezo.channel.databinding.FragmentThirdLoginBindingImpl.ClickListenerImpl clickWechatAndroidViewViewOnClickListener = null;

        // Either a new handler (0x1) or a full refresh (0x2) rebuilds the listener; with a null
        // handler the local stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                // The wrapper is created once; setValue swaps in the current handler and returns
                // the wrapper.
                if (clickWechat != null) {
                    // read clickWechat::clickWechat
                    clickWechatAndroidViewViewOnClickListener = (((mClickWechatAndroidViewViewOnClickListener == null) ? (mClickWechatAndroidViewViewOnClickListener = new com.brimezo.channel.databinding.FragmentThirdLoginBindingImpl.ClickListenerImpl()) : mClickWechatAndroidViewViewOnClickListener).setValue(clickWechat));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener here removes any listener installed on an earlier pass.
            this.wechatIcon.setOnClickListener(clickWechatAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public ClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null handler lets callers install no listener rather than a
            // wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
            // Reports the click to the analytics helper after the handler has run.
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickWechat
        flag 1 (0x2L): null
    flag mapping end*/
}
