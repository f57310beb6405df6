/*
 * Binds the customer service layout to its views. The static table maps three view ids to slots 1
 * to 3 of the array that mapBindings fills, and slot 0 holds the root ConstraintLayout. The second
 * constructor casts each slot into the parent binding's fields. The layout binds no variables or
 * observed fields, so the dirty flag only records that a rebind was requested, and executeBindings
 * just clears it.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimezo.channel.R;

public class LayoutCustomerServiceBindingImpl extends LayoutCustomerServiceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.label, 3);
    }

    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings;
     * invalidateAll then narrows it to a single bit.
     */
    public long mDirtyFlags = -1L;

    public LayoutCustomerServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slot 0 for the root plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutCustomerServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on the root ConstraintLayout once mapBindings has used it to locate the
        // view.
        this.customerServiceButton.setTag(null);
        setRootTag(root);
        // Invalidating last, after every field is assigned, schedules the first rebind pass.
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
            mDirtyFlags = 0;
        }
    }
}
