/*
 * Resolves the three views of the bar chart layout into slots and exposes them, with no variables
 * to bind. Slot 0 is the root layout and slot 1 the icon, both found by tag, while slot 2 is the
 * chart found through its id. The constructor passes slots 2 and 1 to the superclass and keeps
 * slot 0. invalidateAll sets the dirty flag once, and executeBindings clears it without touching
 * any view.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimezo.channel.R;

public class ViewWeeklyBarChartBindingImpl extends ViewWeeklyBarChartBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the chart needs an id entry, and its slot, 2, is the last one.
        sViewsWithIds.put(R.id.bar_chart, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ViewWeeklyBarChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots, indices 0 to 2.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    public ViewWeeklyBarChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // icon is the superclass field set from bindings[1]; its lookup tag is cleared here like
        // the root's.
        this.icon.setTag(null);
        setRootTag(roots);
        // Starts the single full-rebind pass, which hasPendingBindings reports until
        // executeBindings runs.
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
        // Reports any id as set, though nothing is stored.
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
            // Only clears the flag, since there are no values to write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
