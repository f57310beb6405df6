/*
 * Concrete binding for the trip summary layout, whose inflated form has several top-level views
 * passed in as an array. No id table is given, so mapBindings locates views by tag and fills a
 * ten-slot array. The constructor routes seven slots to the parent's fields, keeps three more text
 * views, clears the mapping tags and registers the binding on the roots. No variables are bound,
 * so executeBindings only clears the dirty word.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewTripSummaryBindingImpl extends ViewTripSummaryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;

    /**
     * roots must hold at least one view, because the delegated constructor uses roots[0] as the
     * binding's root.
     */
    public ViewTripSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    public ViewTripSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from field order. The title text comes from slot 8, the value text
        // from slot 6 and the label text from slot 4, while slots 5, 7 and 9 become the extra text
        // views below.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.Guideline) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags that let mapBindings locate each view, now that the references are
        // stored.
        this.startGuideline.setTag(null);
        this.endGuideline.setTag(null);
        this.summaryTitleText.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[5];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[7];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[9];
        this.mboundView4.setTag(null);
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(roots);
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
