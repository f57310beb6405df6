/*
 * Ties an inflated layout whose single mapped view is its root, a FragmentContainerView, to the
 * ViewDataBinding runtime. The short constructor asks mapBindings for a one-slot array, and the
 * long one passes slot 0 up as fragmentContainer, registers the binding on the root and calls
 * invalidateAll. mDirtyFlags, guarded by the instance lock, is the only state: invalidateAll sets
 * it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityLocationBindingImpl extends ActivityLocationBinding  {



    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Begins with every bit set, so pending work is reported even before the constructor narrows
     * it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ActivityLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.fragment.app.FragmentContainerView) bindings[0]
            );
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Any id and value are reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole rebind, and no view is written.
            mDirtyFlags = 0;
        }
    }
}
