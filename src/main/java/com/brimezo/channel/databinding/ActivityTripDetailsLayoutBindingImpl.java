/*
 * Concrete binding for the trip details layout. Two view IDs map to slots 1 and 2, and the root in
 * slot 0 is passed up as the MultiStateLayout, so the root view and that field are the same
 * object. After construction the dirty flags are nonzero. executeBindings clears them, and
 * hasPendingBindings reports whether that has happened yet.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aichejia.channel.R;

public class ActivityTripDetailsLayoutBindingImpl extends ActivityTripDetailsLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Unlike the search binding, the list is slot 1 and the header is slot 2.
        sViewsWithIds.put(R.id.recycleview, 1);
        sViewsWithIds.put(R.id.common_head_layout, 2);
    }

    public ActivityTripDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 3 covers slot 0 for the root plus the two mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityTripDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, goes in as the MultiStateLayout argument.
        super(bindingComponent, root, 0
            , (com.brimezo.channel.ui.view.CommonHeadView) bindings[2]
            , (com.brimezo.channel.ui.view.refreshview.MultiStateLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Depends on the base constructor having already stored bindings[0] in multiStateLayout.
        // It clears the mapping tag from the root.
        this.multiStateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, which is nonzero, so a rebind stays pending until executeBindings
                // runs.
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
        // Id 29 expects a TripResultDetailsVM here. A value of another type fails the cast with
        // ClassCastException instead of returning false.
        if (29 == variableId) {
            setTripResultDetailsVM((com.brimezo.channel.vm.umb.TripResultDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTripResultDetailsVM(@Nullable com.brimezo.channel.vm.umb.TripResultDetailsVM TripResultDetailsVM) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state that invalidateAll started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
