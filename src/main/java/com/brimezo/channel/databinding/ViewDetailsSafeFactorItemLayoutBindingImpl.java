/*
 * Binds an ActivityHolder to a safety-factor item so that taps on clickableText are forwarded to
 * the holder and then reported to SensorsDataAutoTrackHelper. setFactor stores the holder, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then creates or reuses one
 * SafeFactorClickListener, points it at the current holder and installs it on clickableText. A
 * null holder installs a null listener, which removes click handling.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimezo.channel.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ViewDetailsSafeFactorItemLayoutBindingImpl extends ViewDetailsSafeFactorItemLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 and 1, rootLayout and clickableText, have no id entry here. With indexes running
        // 0 to 6, mapBindings needs 7 slots.
        sViewsWithIds.put(R.id.view_gradient, 2);
        sViewsWithIds.put(R.id.tv_safe_sub_title, 3);
        sViewsWithIds.put(R.id.tv_safe_num, 4);
        sViewsWithIds.put(R.id.tv_safe_sub_unit, 5);
        sViewsWithIds.put(R.id.recycleview, 6);
    }
    // variables
    @Nullable
    public SafeFactorClickListener mClickHandler;

    public ViewDetailsSafeFactorItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewDetailsSafeFactorItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.clickableText.setTag(null);
        this.rootLayout.setTag(null);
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
        // 8 is the factor variable id, matching notifyPropertyChanged(8) in setFactor. Other ids
        // return false.
        if (8 == variableId) {
            setFactor((com.brimezo.channel.ui.page.ubm.TripResultDetailsActivity.ActivityHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFactor(@Nullable com.brimezo.channel.ui.page.ubm.TripResultDetailsActivity.ActivityHolder Factor) {
        this.mFactor = Factor;
        synchronized(this) {
            // OR keeps any pending 0x2 invalidate bit. For example, 0x2 becomes 0x3 and a single
            // pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimezo.channel.ui.page.ubm.TripResultDetailsActivity.ActivityHolder factor = mFactor;
        // This stays null unless factor is non-null, so a null factor clears the click listener on
        // clickableText.
        SafeFactorClickListener factorClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                        if(factor != null) {
                            // The listener is created lazily on the first non-null factor and then
                            // reused. setValue swaps in the current holder instead of allocating a
                            // new listener on each pass.
                            if(mClickHandler == null) {
                                mClickHandler = new SafeFactorClickListener();
                            }
                            factorClickListener = mClickHandler.setValue(factor);
                        }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs on the first pass after construction (bit 0x2) and on each factor change
            // (bit 0x1).
            this.clickableText.setOnClickListener(factorClickListener);
        }
    }
    // Listener Stub Implementations
    public static class SafeFactorClickListener implements android.view.View.OnClickListener{
        /**
         * This holder receives the clicks. executeBindings replaces it on every pass that has a
         * non-null factor.
         */
        public com.brimezo.channel.ui.page.ubm.TripResultDetailsActivity.ActivityHolder value;
        // returns no listener when there is no handler to forward clicks to
        public SafeFactorClickListener setValue(com.brimezo.channel.ui.page.ubm.TripResultDetailsActivity.ActivityHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The click is forwarded first and then recorded for tracking. executeBindings only
            // installs this listener after setting a non-null value.
            this.value.dispatchViewClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): factor
        flag 1 (0x2L): null
    flag mapping end*/
}
