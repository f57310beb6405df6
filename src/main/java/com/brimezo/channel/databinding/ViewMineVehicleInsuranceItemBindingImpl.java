/*
 * Concrete binding for the vehicle insurance card. The static table gives each id-bearing view of
 * the layout a slot in the bindings array, with slot 0 being the root card. mapBindings fills the
 * 14 slots, and the constructor hands them to the parent by position. No variables are declared,
 * so executeBindings only clears the dirty flag.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimezo.channel.R;

public class ViewMineVehicleInsuranceItemBindingImpl extends ViewMineVehicleInsuranceItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 13, and mapBindings places each found view at its slot. Slots
     * must stay unique and below the array size.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vehicle_logo, 1);
        sViewsWithIds.put(R.id.vehicle_license, 2);
        sViewsWithIds.put(R.id.separator1, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.commercial_insurance, 5);
        sViewsWithIds.put(R.id.commercial_insurance_date, 6);
        sViewsWithIds.put(R.id.traffic_insurance, 7);
        sViewsWithIds.put(R.id.traffic_insurance_date, 8);
        sViewsWithIds.put(R.id.separator2, 9);
        sViewsWithIds.put(R.id.apply_for_claims, 10);
        sViewsWithIds.put(R.id.claims_records, 11);
        sViewsWithIds.put(R.id.commercial_insurance_group, 12);
        sViewsWithIds.put(R.id.traffic_insurance_group, 13);
    }

    public ViewMineVehicleInsuranceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the largest slot, 13, so every table entry fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ViewMineVehicleInsuranceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order. For example, apply_for_claims
        // sits at slot 10 and becomes applyClaimsButton, and the root at slot 0 becomes
        // vehicleCard.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Only the root's tag is cleared here. The other views are located by id through
        // sViewsWithIds.
        this.vehicleCard.setTag(null);

        setRootTag(root);
        // Sets mDirtyFlags to 0x1, so hasPendingBindings is true until the first executeBindings
        // runs.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
