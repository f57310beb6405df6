/*
 * Resolves the two views of the drive-cash layout, both by tag. Slot 0 is the Carousel, which goes
 * to the superclass, and slot 1 is an icon kept here. No variables are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one flag.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewWeeklyDriveCashBindingImpl extends ViewWeeklyDriveCashBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id, so mapBindings relies on tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView icon;

    public ViewWeeklyDriveCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots, indices 0 and 1.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    public ViewWeeklyDriveCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.airbnb.epoxy.Carousel) bindings[0]
            );
        // carousel is the superclass field set from bindings[0]; its lookup tag is cleared here.
        this.carousel.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        setRootTag(roots);
        // Sets flag 0x1 and schedules the first pass, which has nothing to write.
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
        // Reports any id as set without storing it.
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
            // Clears the flag, since there is nothing to write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
