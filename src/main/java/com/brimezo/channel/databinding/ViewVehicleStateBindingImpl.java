package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.BR;

/**
 * Binding for view_vehicle_state: the state text of a vehicle and its redo button.
 */
public class ViewVehicleStateBindingImpl extends ViewVehicleStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewVehicleStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewVehicleStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.vehicleDetail == variableId) {
            setVehicleDetail((com.brimezo.channel.data.model.plan.VehicleDetail) variable);
        }
        else if (BR.onRedoClickListener == variableId) {
            setOnRedoClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVehicleDetail(@Nullable com.brimezo.channel.data.model.plan.VehicleDetail vehicleDetail) {
        this.mVehicleDetail = vehicleDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vehicleDetail);
        super.requestRebind();
    }

    public void setOnRedoClickListener(@Nullable android.view.View.OnClickListener onRedoClickListener) {
        this.mOnRedoClickListener = onRedoClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onRedoClickListener);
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
        com.brimezo.channel.data.model.plan.VehicleDetail vehicleDetail = mVehicleDetail;
        android.view.View.OnClickListener onRedoClickListener = mOnRedoClickListener;
        java.lang.String vehicleDetailDesc = null;
        java.lang.String vehicleDetailRedo = null;
        if ((dirtyFlags & 0x5L) != 0) {
            if (vehicleDetail != null) {
                vehicleDetailDesc = vehicleDetail.desc;
                vehicleDetailRedo = vehicleDetail.redo;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, vehicleDetailDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vehicleDetailRedo);
            com.brimezo.channel.ui.base.binding.CommonBindingAdapter.setVisible(this.mboundView2, !android.text.TextUtils.isEmpty(vehicleDetailRedo));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setOnClickListener(onRedoClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicleDetail
        flag 1 (0x2L): onRedoClickListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
