/*
 * Concrete binding for the vehicle plan card. A static table gives slots 1 to 17 to id-bearing
 * views, mapBindings fills an 18-slot array with the root card at slot 0, and the constructor
 * passes the slots to the parent in its parameter order. With no variables declared,
 * executeBindings only clears the dirty flag that the constructor set.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimezo.channel.R;

public class ViewMineVehiclePlanItemBindingImpl extends ViewMineVehiclePlanItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each put assigns one view id its slot. Slot numbers must stay unique and below the array
     * size passed to mapBindings, or the lookup cannot place the view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vehicle_logo, 1);
        sViewsWithIds.put(R.id.vehicle_license, 2);
        sViewsWithIds.put(R.id.plan_tag, 3);
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.vehicle_plan_balance, 5);
        sViewsWithIds.put(R.id.vehicle_plan_balance_title, 6);
        sViewsWithIds.put(R.id.service_fee_status, 7);
        sViewsWithIds.put(R.id.expire_date, 8);
        sViewsWithIds.put(R.id.separator2, 9);
        sViewsWithIds.put(R.id.certificates_layout, 10);
        sViewsWithIds.put(R.id.certificates, 11);
        sViewsWithIds.put(R.id.line_0_1, 12);
        sViewsWithIds.put(R.id.repair_records_layout, 13);
        sViewsWithIds.put(R.id.repair_records, 14);
        sViewsWithIds.put(R.id.line_1_2, 15);
        sViewsWithIds.put(R.id.apply_for_repair_layout, 16);
        sViewsWithIds.put(R.id.apply_for_repair, 17);
    }

    public ViewMineVehiclePlanItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the largest slot, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ViewMineVehiclePlanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: apply_for_repair sits at slot 17 and fills the first view parameter,
        // applyForRepair. Slot 16, apply_for_repair_layout, becomes applyRepairLayout, and slot 0
        // becomes planCard.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Only the root's tag is cleared. The remaining views are located by id through
        // sViewsWithIds.
        this.planCard.setTag(null);

        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and asks for a rebind, which here only clears that flag.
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
        // Clearing under the lock pairs with the locked read in hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
