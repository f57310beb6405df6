/*
 * Wires two click listeners onto the date and type selector views of the
 * R.layout.view_ubm_sum_layout layout. Each setter stores its listener, sets its dirty bit,
 * notifies observers and requests a rebind. executeBindings then snapshots the dirty word and
 * applies only the listeners whose own bit or the full-refresh bit is set. setVariable lets
 * generic callers reach the same setters by numeric id.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public class ViewUbmSumLayoutBindingImpl extends ViewUbmSumLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-mapped views take slots 3 to 7. The root sits in slot 0 and the two selector views in
        // slots 1 and 2, which are located without an id entry, giving 8 slots in all.
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.rl_top_guide_view, 4);
        sViewsWithIds.put(R.id.view_chart, 5);
        sViewsWithIds.put(R.id.view_trip_basic, 6);
        sViewsWithIds.put(R.id.view_sum_factor, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ViewUbmSumLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewUbmSumLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.brimezo.channel.ui.view.ubm.HisChartTopView) bindings[5]
            , (com.brimezo.channel.ui.view.ubm.summary.TripSelectedTypeView) bindings[2]
            , (com.brimezo.channel.ui.view.ubm.summary.TripSelectedTypeView) bindings[1]
            , (com.brimezo.channel.ui.view.ubm.summary.TripSumFactorView) bindings[7]
            , (com.brimezo.channel.ui.view.ubm.summary.TripResultBasicView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedDateView.setTag(null);
        this.selectedTypeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh and is covered by both masks in
                // executeBindings, so both listeners are reapplied.
                mDirtyFlags = 0x4L;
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
        // Id 29 routes to the type listener and id 28 to the date listener; any other id returns
        // false. A value that is not an OnClickListener throws ClassCastException.
        if (29 == variableId) {
            setOnSelectedTypeClick((android.view.View.OnClickListener) variable);
        }
        else if (28 == variableId) {
            setOnSelectedDateClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnSelectedTypeClick(@Nullable android.view.View.OnClickListener OnSelectedTypeClick) {
        this.mOnSelectedTypeClick = OnSelectedTypeClick;
        synchronized(this) {
            // ORs in bit 0x1 under the lock so that a bit set by the other setter is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setOnSelectedDateClick(@Nullable android.view.View.OnClickListener OnSelectedDateClick) {
        this.mOnSelectedDateClick = OnSelectedDateClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and resets the dirty word inside one lock. A setter that runs after the copy
        // leaves its bit for the next pass instead of having it cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onSelectedTypeClick = mOnSelectedTypeClick;
        android.view.View.OnClickListener onSelectedDateClick = mOnSelectedDateClick;
        // Mask 0x6 is the date bit 0x2 plus the full-refresh bit 0x4. For example, after only
        // setOnSelectedDateClick the word is 0x2, so this branch runs and the 0x5 branch below
        // does not.
        if ((dirtyFlags & 0x6L) != 0) {

            this.selectedDateView.setOnClickListener(onSelectedDateClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.selectedTypeView.setOnClickListener(onSelectedTypeClick);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onSelectedTypeClick
        flag 1 (0x2L): onSelectedDateClick
    flag mapping end*/
}
