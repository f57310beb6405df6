/*
 * Binds a vehicle card layout whose root holds four included detection-item layouts plus six views
 * found by id, and keeps those four child bindings in step with this one. The constructor resolves
 * every view into an 11-slot array, registers the children as contained and forces a first full
 * bind. A whole-object change reported by a child sets that child's bit in mDirtyFlags through
 * onFieldChange. hasPendingBindings checks those bits and then each child, and executeBindings
 * clears the bits before handing work to the children. Every read or write of mDirtyFlags here
 * happens while holding this object's monitor.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.BR;

public class EpoxyMineVehicleWithReportBindingImpl extends EpoxyMineVehicleWithReportBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the same detection-item layout four times, and those includes
        // land in binding slots 1 to 4. The 11 passed here is the total slot count, matching the
        // size mapBindings uses below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_detection_item", "layout_detection_item", "layout_detection_item", "layout_detection_item"},
            new int[] {1, 2, 3, 4},
            new int[] {com.brimezo.channel.R.layout.layout_detection_item,
                com.brimezo.channel.R.layout.layout_detection_item,
                com.brimezo.channel.R.layout.layout_detection_item,
                com.brimezo.channel.R.layout.layout_detection_item});
        // Views that carry no binding tag are looked up by id and placed in slots 5 to 10, so
        // together with the root and the includes the array runs from 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brimezo.channel.R.id.vehicle_icon, 5);
        sViewsWithIds.put(com.brimezo.channel.R.id.vehicle_brand, 6);
        sViewsWithIds.put(com.brimezo.channel.R.id.vehicle_desc, 7);
        sViewsWithIds.put(com.brimezo.channel.R.id.switch_vehicle, 8);
        sViewsWithIds.put(com.brimezo.channel.R.id.line, 9);
        sViewsWithIds.put(com.brimezo.channel.R.id.read_full_report, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Entry used with an inflated root: mapBindings walks the tree once and fills an 11-element
     * array, which the next constructor casts into typed fields.
     */
    public EpoxyMineVehicleWithReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public EpoxyMineVehicleWithReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed as local field count gives one observed slot per included binding, matching
        // localFieldId 0 to 3 in onFieldChange. Arguments follow the base constructor's order, not
        // slot order: for example slot 9 is the line view and slot 5 the vehicle icon.
        super(bindingComponent, root, 4
            , (com.brimezo.channel.databinding.LayoutDetectionItemBinding) bindings[1]
            , (com.brimezo.channel.databinding.LayoutDetectionItemBinding) bindings[2]
            , (com.brimezo.channel.databinding.LayoutDetectionItemBinding) bindings[3]
            , (com.brimezo.channel.databinding.LayoutDetectionItemBinding) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        // Each included binding is registered as contained so its rebind requests are routed
        // through this binding instead of scheduling on their own.
        setContainedBinding(this.firstDetectionItem);
        setContainedBinding(this.secondDetectionItem);
        setContainedBinding(this.thirdDetectionItem);
        setContainedBinding(this.fourthDetectionItem);
        // Slot 0 is the root ConstraintLayout; its tag is cleared because mapBindings no longer
        // needs the marker it used to find this view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Forces the first bind; without it nothing would be scheduled until a child reported a
        // change.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, the bit tied to no child, so hasPendingBindings reports work, then
     * invalidates all four children before a single rebind request covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        firstDetectionItem.invalidateAll();
        secondDetectionItem.invalidateAll();
        thirdDetectionItem.invalidateAll();
        fourthDetectionItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then the children in constructor order; the first
        // true answer ends the check, and false means no part has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstDetectionItem.hasPendingBindings()) {
            return true;
        }
        if (secondDetectionItem.hasPendingBindings()) {
            return true;
        }
        if (thirdDetectionItem.hasPendingBindings()) {
            return true;
        }
        if (fourthDetectionItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Nothing is stored: any id returns true and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 3 maps to the first to fourth detection item in constructor order; any
        // other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onDetectionItem0Changed((com.brimezo.channel.databinding.LayoutDetectionItemBinding) object, fieldId);
            case 1 :
                return onDetectionItem1Changed((com.brimezo.channel.databinding.LayoutDetectionItemBinding) object, fieldId);
            case 2 :
                return onDetectionItem2Changed((com.brimezo.channel.databinding.LayoutDetectionItemBinding) object, fieldId);
            case 3 :
                return onDetectionItem3Changed((com.brimezo.channel.databinding.LayoutDetectionItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when fieldId is BR._all, meaning the whole child changed; a change to a
     * single field returns false. For example, flags 0x0 with fieldId BR._all become 0x1 and the
     * method returns true, which makes the base class request a rebind.
     */
    public final boolean onDetectionItem0Changed(com.brimezo.channel.databinding.LayoutDetectionItemBinding ItemOne, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Same rule as the first handler, using bit 0x2.
     */
    public final boolean onDetectionItem1Changed(com.brimezo.channel.databinding.LayoutDetectionItemBinding ItemTwo, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Same rule, using bit 0x4.
     */
    public final boolean onDetectionItem2Changed(com.brimezo.channel.databinding.LayoutDetectionItemBinding ItemThree, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Same rule, using bit 0x8.
     */
    public final boolean onDetectionItem3Changed(com.brimezo.channel.databinding.LayoutDetectionItemBinding ItemFour, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the base first, then to each child, so the included layouts observe
        // with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstDetectionItem.setLifecycleOwner(lifecycleOwner);
        this.secondDetectionItem.setLifecycleOwner(lifecycleOwner);
        this.thirdDetectionItem.setLifecycleOwner(lifecycleOwner);
        this.fourthDetectionItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Clearing every bit before the children run means a change reported while they run sets a
        // fresh bit and is not lost. The bits themselves are not read; executeBindingsOn runs each
        // child's own pending work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.firstDetectionItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.secondDetectionItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.thirdDetectionItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.fourthDetectionItem);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemOne
        flag 1 (0x2L): itemTwo
        flag 2 (0x4L): itemThree
        flag 3 (0x8L): itemFour
        flag 4 (0x10L): null
    flag mapping end*/
}
