/*
 * Connects the trip result layout to ViewDataBinding. A static table maps two view ids to slots in
 * a three-entry array that mapBindings fills from the root, and the constructor hands those slots
 * to the parent. A single dirty-flag word records whether a rebind is pending. No expression here
 * reads a variable, so executeBindings only clears the flags.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aichejia.channel.R;

public class ActivityTripResultLayoutBindingImpl extends ActivityTripResultLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 1 and 2. Slot 0 is the root state layout, which is why mapBindings
        // is asked for 3 entries.
        sViewsWithIds.put(R.id.recycleview, 1);
        sViewsWithIds.put(R.id.common_head_layout, 2);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityTripResultLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityTripResultLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brimezo.channel.ui.view.CommonHeadView) bindings[2]
            , (com.brimezo.channel.ui.view.refreshview.MultiStateLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.multiStateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty with bit 0x2, so hasPendingBindings stays true until the
                // scheduled executeBindings resets the word to 0.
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
        // Returns true only for variable id 16, which tells the caller that the id belongs to this
        // layout. Any other id is reported as not set.
        if (16 == variableId) {
            setTripDetailsViewModel((com.brimezo.channel.vm.umb.TripDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTripDetailsViewModel(@Nullable com.brimezo.channel.vm.umb.TripDetailsViewModel TripDetailsViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
