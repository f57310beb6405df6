/*
 * Collects the line-details layout's root and five id-tagged views into a six-slot array and
 * passes those five views to the base constructor. The layout declares no variables. invalidateAll
 * sets the single 0x1 bit and requests a rebind, hasPendingBindings reports whether any bit is
 * set, and executeBindings clears the flags without updating a view.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimezo.channel.R;

public class ViewLineDetailsLayoutBindingImpl extends ViewLineDetailsLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot indexes must match the casts in the constructor. The root uses slot 0 and has no
        // entry here.
        sViewsWithIds.put(R.id.view_line_chart, 1);
        sViewsWithIds.put(R.id.view_bar_chart, 2);
        sViewsWithIds.put(R.id.rl_total_view, 3);
        sViewsWithIds.put(R.id.tv_history_total, 4);
        sViewsWithIds.put(R.id.tv_trip_value, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout4;

    public ViewLineDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one more than the highest slot used, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewLineDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: total layout slot 3, history text 4, trip value text
        // 5, bar chart 2, line chart 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.brimezo.channel.util.map.chart.CustomBarCharView) bindings[2]
            , (com.brimezo.channel.ui.view.ubm.chart.LineHistoryView) bindings[1]
            );
        this.rootLayout4 = (android.widget.RelativeLayout) bindings[0];
        // The root's binding tag is no longer needed after lookup. setRootTag then attaches this
        // binding to the root.
        this.rootLayout4.setTag(null);
        setRootTag(root);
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
        // There are no expressions to evaluate, so the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
