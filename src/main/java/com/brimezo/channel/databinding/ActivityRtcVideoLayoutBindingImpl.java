/*
 * Binds the RTC video layout to typed view references and has no data variables. The static table
 * puts six views, found by id, into slots 1 to 6 of the array that mapBindings fills; slot 0 holds
 * the root. The constructor casts those slots into the base class fields. Because nothing is
 * bound, a rebind only clears the dirty flag.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimezo.channel.R;

public class ActivityRtcVideoLayoutBindingImpl extends ActivityRtcVideoLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes, so the array size passed to mapBindings
        // (7) must be larger than the highest index, 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_cloud, 1);
        sViewsWithIds.put(R.id.view_loading, 2);
        sViewsWithIds.put(R.id.view_count_down, 3);
        sViewsWithIds.put(R.id.tv_finish_button, 4);
        sViewsWithIds.put(R.id.view_service_cloud, 5);
        sViewsWithIds.put(R.id.tv_network_status, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityRtcVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityRtcVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch. The casts follow the
        // base constructor's parameter order, not slot order: slot 4 comes first, then 6, 1, 3, 2
        // and 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
            , (com.brimezo.channel.rtc.view.RtcCountDownView) bindings[3]
            , (com.brimezo.channel.rtc.view.RtcLoadingView) bindings[2]
            , (com.brimezo.channel.rtc.view.ServiceTxCloudView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root layout. After that, setRootTag records this binding
        // on the root and invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag rather than OR-ing it, because 0x1 is the only flag this
                // binding uses and any non-zero value means a rebind is due.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
