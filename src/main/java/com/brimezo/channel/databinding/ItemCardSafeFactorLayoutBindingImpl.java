/*
 * Binding for the safe-factor card item with no variables and no observed data. The constructor
 * locates the views by id and clears the root's tag. executeBindings writes no view values; it
 * only resets the dirty flag so hasPendingBindings reports false.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public class ItemCardSafeFactorLayoutBindingImpl extends ItemCardSafeFactorLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are located by id; slot 0 is the root layout.
        sViewsWithIds.put(R.id.constrain_top, 1);
        sViewsWithIds.put(R.id.tv_num, 2);
        sViewsWithIds.put(R.id.tv_unit, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
    }

    // views
    @NonNull
    public final RelativeLayout mRootLayout;
    public long mDirtyFlags = -1L;

    public ItemCardSafeFactorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5
                , sIncludes, sViewsWithIds));
    }

    public ItemCardSafeFactorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent's parameter order, so slot 4 (tv_type) becomes the type view and slot
        // 3 (tv_unit) the unit view.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; it marks a pending pass until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, although no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
