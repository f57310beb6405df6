/*
 * Concrete binding for the trip home layout. Twelve view IDs map to slots 1 to 12, and the root
 * FrameLayout sits in slot 0. The constructor hands the twelve views to the base in parameter
 * order, then marks the binding dirty. setVariable accepts two variables, ids 29 and 22. Pending
 * work is tracked in mDirtyFlags under the instance lock: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aichejia.channel.R;

public class ActivityTripHomeLayoutBindingImpl extends ActivityTripHomeLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID gets a distinct slot from 1 to 12. Slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_trip_home_scroll, 1);
        sViewsWithIds.put(R.id.tcv_trip_home_cover, 2);
        sViewsWithIds.put(R.id.ubm_top_card, 3);
        sViewsWithIds.put(R.id.ll_trip_home_permission, 4);
        sViewsWithIds.put(R.id.tv_trip_home_permission_title, 5);
        sViewsWithIds.put(R.id.btn_trip_home_permission_settings, 6);
        sViewsWithIds.put(R.id.ubm_bottom_card, 7);
        sViewsWithIds.put(R.id.ubm_trip_banner, 8);
        sViewsWithIds.put(R.id.tv_navi, 9);
        sViewsWithIds.put(R.id.common_head_view, 10);
        sViewsWithIds.put(R.id.ure_trip_home_red_packet, 11);
        sViewsWithIds.put(R.id.uav_trip_home_pk, 12);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ActivityTripHomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 13 is the twelve mapped IDs plus slot 0, so it reaches index 12, the largest
        // value in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityTripHomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // the button in slot 6 is the first argument and the header view in slot 10 is the second.
        // Putting a view of another type in a position throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.brimezo.channel.ui.view.CommonHeadView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.brimezo.channel.ui.view.ubm.home.TripCoverView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.brimezo.channel.ui.view.ubm.home.UbmActivePKView) bindings[12]
            , (com.brimezo.channel.ui.view.ubm.home.UbmMainBottomCarView) bindings[7]
            , (com.brimezo.channel.ui.view.ubm.home.UbmMainTopCardView) bindings[3]
            , (com.brimezo.channel.ui.view.ubm.home.TripBannerView) bindings[8]
            , (com.brimezo.channel.ui.view.ubm.home.UbmRedPacketView) bindings[11]
            );
        // The root is cast to FrameLayout, so the layout's outer view must be a FrameLayout or a
        // subclass of it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the mapping step used on the root, then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after both the views and rootLayout are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The reset value here is 0x4, one bit higher than the 0x2 in the bindings that
                // accept one variable. Any nonzero value reads as pending.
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
        // Ids are checked in order, 29 then 22. Both branches cast, so a value of the wrong class
        // throws ClassCastException instead of returning false.
        if (29 == variableId) {
            setTripsActivityVM((com.brimezo.channel.vm.state.TripsActivityVM) variable);
        }
        else if (22 == variableId) {
            setSharedViewModel((com.brimezo.channel.vm.callback.SharedViewModel) variable);
        }
        else {
            // Any other id returns false without changing the flags.
            variableSet = false;
        }
        return variableSet;
    }

    public void setTripsActivityVM(@Nullable com.brimezo.channel.vm.state.TripsActivityVM TripsActivityVM) {
    }
    public void setSharedViewModel(@Nullable com.brimezo.channel.vm.callback.SharedViewModel SharedViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags to 0, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
