package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.chad.library.BR;

public class ViewDetailsBasicItemLayoutBindingImpl extends ViewDetailsBasicItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.average_speed_item, 1);
        sViewsWithIds.put(R.id.basic_date_text, 2);
        sViewsWithIds.put(R.id.basic_trip_layout, 3);
        sViewsWithIds.put(R.id.drive_duration_item, 4);
        sViewsWithIds.put(R.id.gradient_view, 5);
        sViewsWithIds.put(R.id.night_driver_icon, 6);
        sViewsWithIds.put(R.id.start_end_point_view, 7);
        sViewsWithIds.put(R.id.trip_kilo_item, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewDetailsBasicItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewDetailsBasicItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brimezo.channel.ui.view.ubm.details.TripItemView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.brimezo.channel.ui.view.ubm.details.TripItemView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.brimezo.channel.ui.view.ubm.common.TripStartEndPointView) bindings[7]
            , (com.brimezo.channel.ui.view.ubm.details.TripItemView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
        if (BR.tripBasicItem == variableId) {
            setTripBasicItem((com.brimezo.channel.ui.page.ubm.bean.TripBasicItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTripBasicItem(@Nullable com.brimezo.channel.ui.page.ubm.bean.TripBasicItemEntity tripBasicItem) {
        this.mTripBasicItem = tripBasicItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tripBasicItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimezo.channel.ui.page.ubm.bean.TripBasicItemEntity tripBasicItem = mTripBasicItem;
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tripBasicItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
