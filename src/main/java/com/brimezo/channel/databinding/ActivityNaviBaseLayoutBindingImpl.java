/*
 * Binds the navigation base layout: mapBindings collects a RelativeLayout root and four id-tagged
 * children into five slots, which the constructor passes to ActivityNaviBaseLayoutBinding before
 * registering the binding and calling invalidateAll. mDirtyFlags, read and written under the
 * instance lock, records whether a rebind is owed, and executeBindings only clears it. setVariable
 * takes id 51 as a NaviBaseViewModel and returns false for any other id.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.vm.umb.NaviBaseViewModel;

public class ActivityNaviBaseLayoutBindingImpl extends ActivityNaviBaseLayoutBinding  {



    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots follow these values: map is 1, search_layout is 2, search_edit is 3 and search_btn
        // is 4.
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.search_layout, 2);
        sViewsWithIds.put(R.id.search_edit, 3);
        sViewsWithIds.put(R.id.search_btn, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ActivityNaviBaseLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityNaviBaseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from the slot order, so searchBtn gets slot 4 and
        // searchLayout gets slot 2.
        super(bindingComponent, root, 0, (com.amap.api.maps.MapView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.brimezo.channel.ui.view.ubm.navi.ClearEditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Slot 0 is the root, cast to RelativeLayout; a root of another type would throw
        // ClassCastException here.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
            // Any nonzero mask, including the starting -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setViewModel((com.brimezo.channel.vm.umb.NaviBaseViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller learns that the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NaviBaseViewModel ViewModel) {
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
}
