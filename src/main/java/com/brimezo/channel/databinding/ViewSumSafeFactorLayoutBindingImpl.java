/*
 * Fills the summed safe factor layout's view fields from a seven-slot array and binds no data, so
 * rebinds only reset the dirty flags. Slot 0 holds the root RelativeLayout, and slots 1 to 6 are
 * found by resource id through sViewsWithIds.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public class ViewSumSafeFactorLayoutBindingImpl extends ViewSumSafeFactorLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide which constructor argument each view becomes: 2 is
        // safeNumText, 4 showDetailsText, 5 expandIcon and 6 recyclerView, while 1 and 3 fill the
        // subtitle and unit parameters.
        sViewsWithIds.put(R.id.tv_safe_sub_title, 1);
        sViewsWithIds.put(R.id.tv_safe_num, 2);
        sViewsWithIds.put(R.id.tv_safe_sub_unit, 3);
        sViewsWithIds.put(R.id.tv_show_details, 4);
        sViewsWithIds.put(R.id.iv_expand, 5);
        sViewsWithIds.put(R.id.recycleview, 6);
    }

    public ViewSumSafeFactorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 for the root and 1 to 6 for the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewSumSafeFactorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero LiveData slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because executeBindings clears the flags without testing any
                // of them.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, which makes hasPendingBindings false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
