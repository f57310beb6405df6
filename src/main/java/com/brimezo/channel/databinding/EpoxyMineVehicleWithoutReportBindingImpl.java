/*
 * Concrete binding for the vehicle card without a report, built over a layout with several
 * top-level views. All seven views are found by binding tag across those roots, cast into the base
 * fields, and after that left alone. With no variables and no observed fields, a bind does nothing
 * but clear mDirtyFlags.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EpoxyMineVehicleWithoutReportBindingImpl extends EpoxyMineVehicleWithoutReportBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public EpoxyMineVehicleWithoutReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Both lookup tables are null, so mapBindings fills its seven slots purely from the tags
        // on views under every root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    public EpoxyMineVehicleWithoutReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root and the local field count is 0. Slots map out of
        // order: for instance slot 0 is the icon, slot 1 the title and slot 6 the brand text.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[0]
            );
        // Each tag cleared here was only needed for the slot lookup above.
        this.vehicleBrand.setTag(null);
        this.vehicleDesc.setTag(null);
        this.divider.setTag(null);
        this.switchVehicle.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.vehicleIcon.setTag(null);
        // Marks every root, not only the first, as belonging to this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; setting it keeps hasPendingBindings true until
                // executeBindings clears it.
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
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever marks this binding dirty.
        return false;
    }
    @Override
    public void executeBindings() {
        // There are no views to update, so this only resets the flags and no bind stays pending.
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
