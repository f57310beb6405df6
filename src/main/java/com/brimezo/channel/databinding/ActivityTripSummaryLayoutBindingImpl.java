/*
 * Concrete binding for the trip summary layout. Two view IDs map to slots 1 and 2, and the
 * RelativeLayout root is slot 0. The constructor passes the two views to the base, keeps the root
 * as rootLayout and then marks the binding dirty. mDirtyFlags, guarded by the instance lock, is
 * set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aichejia.channel.R;

public class ActivityTripSummaryLayoutBindingImpl extends ActivityTripSummaryLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Here the header is slot 1 and the list is slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_head_layout, 1);
        sViewsWithIds.put(R.id.recycleview, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityTripSummaryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 3 is slot 0 plus the two mapped IDs, so it reaches index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityTripSummaryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order match here: the header is slot 1, the list is slot 2.
        super(bindingComponent, root, 0
            , (com.brimezo.channel.ui.view.CommonHeadView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Slot 0 must be a RelativeLayout, or the cast throws ClassCastException.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, which is nonzero, so hasPendingBindings returns true until
                // executeBindings runs.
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
        // Only id 29 is recognised, and it expects a TripSummaryVm. Other ids return false, and a
        // value of the wrong class fails the cast.
        if (29 == variableId) {
            setTripSummaryVm((com.brimezo.channel.vm.umb.TripSummaryVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTripSummaryVm(@Nullable com.brimezo.channel.vm.umb.TripSummaryVm TripSummaryVm) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
