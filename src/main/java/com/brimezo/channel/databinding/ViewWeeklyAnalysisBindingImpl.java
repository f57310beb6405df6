/*
 * Wires up the views of one inflated layout that has no binding variables. It resolves eighteen
 * view slots, hands sixteen of them to the ViewWeeklyAnalysisBinding constructor, and keeps the
 * root layout and the icon itself. Slots 0 and 1 are found by tag and the rest through the id
 * table below, and mapBindings fills one array from both sources. Because nothing is bound, the
 * dirty-flag cycle only runs from invalidateAll through requestRebind to executeBindings, which
 * just clears the flag.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimezo.channel.R;

public class ViewWeeklyAnalysisBindingImpl extends ViewWeeklyAnalysisBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because
        // those views are located by tag instead of id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.analysis_car, 2);
        sViewsWithIds.put(R.id.analysis_speeding, 3);
        sViewsWithIds.put(R.id.speeding, 4);
        sViewsWithIds.put(R.id.analysis_turn, 5);
        sViewsWithIds.put(R.id.turn, 6);
        sViewsWithIds.put(R.id.analysis_phone_call, 7);
        sViewsWithIds.put(R.id.phone_call, 8);
        sViewsWithIds.put(R.id.phone_play, 9);
        sViewsWithIds.put(R.id.night, 10);
        sViewsWithIds.put(R.id.analysis_fatigue, 11);
        sViewsWithIds.put(R.id.tired, 12);
        sViewsWithIds.put(R.id.analysis_brake, 13);
        sViewsWithIds.put(R.id.brake, 14);
        sViewsWithIds.put(R.id.analysis_throttle, 15);
        sViewsWithIds.put(R.id.throttle, 16);
        sViewsWithIds.put(R.id.warm_prompt, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView icon;

    public ViewWeeklyAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Builds the slot array with 18 entries, indices 0 through 17, so the highest slot in
        // sViewsWithIds fits.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
    }
    public ViewWeeklyAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // argument is bindings[13], which mapBindings filled with the view whose id is
        // R.id.analysis_brake.
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[5]
            , (com.brimezo.channel.ui.page.ubm.views.WeeklyEventView) bindings[14]
            , (com.brimezo.channel.ui.page.ubm.views.WeeklyEventView) bindings[10]
            , (com.brimezo.channel.ui.page.ubm.views.WeeklyEventView) bindings[8]
            , (com.brimezo.channel.ui.page.ubm.views.WeeklyEventView) bindings[9]
            , (com.brimezo.channel.ui.page.ubm.views.WeeklyEventView) bindings[4]
            , (com.brimezo.channel.ui.page.ubm.views.WeeklyEventView) bindings[16]
            , (com.brimezo.channel.ui.page.ubm.views.WeeklyEventView) bindings[12]
            , (com.brimezo.channel.ui.page.ubm.views.WeeklyEventView) bindings[6]
            , (com.airbnb.epoxy.Carousel) bindings[17]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find this view once the reference is held.
        this.rootLayout.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        // Tags every root view with this binding so the binding can be looked up from the view.
        setRootTag(roots);
        // Marks the binding dirty and schedules the first pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag and means a full rebind; it replaces the all-ones
                // start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as set without storing anything, because the flag
        // mapping lists no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no field change ever marks the
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so clearing the flag is the whole pass and
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
