/*
 * Binding for a navigation layout whose root is a LinearLayout and whose map navigation view sits
 * in slot 1. It tracks a dirty-flag word: the view model setter ignores its argument and
 * executeBindings only clears the flags, so binding changes nothing on screen.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aichejia.channel.R;
import com.amap.api.navi.AMapNaviView;
import com.brimezo.channel.vm.umb.TripNaviViewModel;

public class ActivityUbmNaviLayoutBindingImpl extends ActivityUbmNaviLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navi_view, 1);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityUbmNaviLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root and 1 for navi_view from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityUbmNaviLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The navigation view is passed up to the base constructor, which discards it; 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (AMapNaviView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the sole flag bit; it keeps hasPendingBindings true until executeBindings
                // resets it to zero.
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
        // Only id 35 is recognised; the return value tells the caller whether the variable
        // applied.
        if (35 == variableId) {
            setTripNaviViewModel((TripNaviViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Empty, so the view model is neither stored nor triggers a rebind.
     */
    public void setTripNaviViewModel(@Nullable TripNaviViewModel TripNaviViewModel) {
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
