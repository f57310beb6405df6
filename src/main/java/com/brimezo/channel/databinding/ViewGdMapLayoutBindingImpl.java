/*
 * Wires the map layout's root, map view and score view into the base binding through a three-slot
 * array from mapBindings. No expressions are bound, so executeBindings only clears mDirtyFlags.
 * invalidateAll sets 0x2 and requests a rebind, and hasPendingBindings reports whether that bit is
 * still set.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimezo.channel.R;

public class ViewGdMapLayoutBindingImpl extends ViewGdMapLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root RelativeLayout and has no id entry. The map is slot 1 and the score
        // view slot 2, which the constructor passes in reverse order.
        sViewsWithIds.put(R.id.view_map, 1);
        sViewsWithIds.put(R.id.score_view, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout3;

    public ViewGdMapLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is one more than the highest slot index, which is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewGdMapLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brimezo.channel.ui.view.ubm.details.TripScoreView) bindings[2]
            , (com.amap.api.maps.MapView) bindings[1]
            );
        this.rootLayout3 = (android.widget.RelativeLayout) bindings[0];
        // The root's binding tag is cleared after lookup. setRootTag then stores this binding on
        // the root view.
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 8 is passed to setFactor, and every other id returns false.
        if (8 == variableId) {
            setFactor((com.brimezo.channel.ui.page.ubm.TripResultDetailsActivity.ActivityHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFactor(@Nullable com.brimezo.channel.ui.page.ubm.TripResultDetailsActivity.ActivityHolder Factor) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing to zero is the whole pass. Afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
