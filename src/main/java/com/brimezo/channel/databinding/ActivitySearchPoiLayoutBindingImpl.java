/*
 * Concrete binding for the search layout. A static table maps six view IDs to slots in a bindings
 * array, and the constructor fills that array from the inflated tree, hands the views to the base
 * class and marks itself dirty. Pending work is tracked in mDirtyFlags under the instance lock:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it. setVariable
 * accepts only variable id 29.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aichejia.channel.R;

public class ActivitySearchPoiLayoutBindingImpl extends ActivitySearchPoiLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 each belong to one view ID. Slot 0 is not in this table and is read below
        // as the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_head_layout, 1);
        sViewsWithIds.put(R.id.lbs_route_header, 2);
        sViewsWithIds.put(R.id.search_input, 3);
        sViewsWithIds.put(R.id.search_loading, 4);
        sViewsWithIds.put(R.id.tv_msg, 5);
        sViewsWithIds.put(R.id.resultList, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivitySearchPoiLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 7 is one slot for each of the six mapped IDs plus slot 0, so it reaches
        // index 6, the highest value in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivitySearchPoiLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // the list view is slot 6 but is the third argument. The 0 is the count of observed local
        // fields.
        super(bindingComponent, root, 0
            , (com.brimezo.channel.ui.view.CommonHeadView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ListView) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root that the mapping step used, so the tag is not left on the
        // view after binding.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so the binding can be found from the view later.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It overwrites that
        // value with 0x2 and asks for executeBindings to be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any earlier bits instead of adding to them. Since 0x2 is
                // nonzero, hasPendingBindings reports true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Only executeBindings returns the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 29 is recognised. Any other id returns false, so the caller knows this layout
        // has no such variable. A value of the wrong type throws ClassCastException at the cast,
        // but null passes the cast.
        if (29 == variableId) {
            setNaviBaseViewModel((com.brimezo.channel.vm.umb.NaviBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNaviBaseViewModel(@Nullable com.brimezo.channel.vm.umb.NaviBaseViewModel NaviBaseViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observed fields, so a field change never marks this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After the flags are reset, hasPendingBindings stays false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
