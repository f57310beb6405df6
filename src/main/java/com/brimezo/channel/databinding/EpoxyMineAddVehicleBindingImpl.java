/*
 * Concrete binding for the add-vehicle row, whose layout is passed in as several root views. It
 * maps four views from those roots by index, hands them to the parent, clears their tags and
 * registers itself on every root. The layout binds no variables, so a rebind only clears the dirty
 * flag.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EpoxyMineAddVehicleBindingImpl extends EpoxyMineAddVehicleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public EpoxyMineAddVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The bindings array has 4 slots, which the next constructor reads as indices 0 to 3 taken
        // from across the roots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    public EpoxyMineAddVehicleBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view. The arguments follow the parent's parameter
        // order, not the index order: addVehicle is at 3, icon at 0, noMoreTv at 2 and title at 1.
        super(bindingComponent, roots[0], 0, (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.addVehicle.setTag(null);
        this.icon.setTag(null);
        this.noMoreTv.setTag(null);
        this.title.setTag(null);
        // The array form puts the binding on each root, so it can be found from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This one bit exists only so hasPendingBindings reports true until the first pass
            // clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every id.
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
