/*
 * Resolves the two text views of the event layout, both found by tag, and hands them to
 * ViewWeeklyEventBinding. Nothing is bound, so the dirty flag is only set by invalidateAll and
 * cleared by executeBindings.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewWeeklyEventBindingImpl extends ViewWeeklyEventBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no id lookups, so both slots come from tags.
        sViewsWithIds = null;
    }

    public ViewWeeklyEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots, indices 0 and 1.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    public ViewWeeklyEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from parameter order: bindings[1] becomes eventName and bindings[0]
        // becomes eventTime.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        // Clears both lookup tags now that the views are held.
        this.eventName.setTag(null);
        this.eventTime.setTag(null);
        setRootTag(roots);
        // Schedules the first pass, which has nothing to write, with flag 0x1.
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
        // Reports any id as set, and nothing is stored.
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
            // Clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
