/*
 * Binds the image preview layout: mapBindings fills three slots, a LinearLayout root at 0,
 * preview_num at 1 and preview_viewpager at 2. The constructor passes the two children to
 * ActivityPreviewImageBinding, keeps the root as rootLayout, registers the binding and calls
 * invalidateAll, which requests a rebind. setVariable accepts id 51 as a
 * PreviewImageActivityViewModel and returns false for any other id.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.vm.state.PreviewImageActivityViewModel;

public class ActivityPreviewImageBindingImpl extends ActivityPreviewImageBinding  {



    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.preview_num, 1);
        sViewsWithIds.put(R.id.preview_viewpager, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ActivityPreviewImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the two ids in sViewsWithIds plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityPreviewImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]
            , (com.brimezo.channel.ui.view.CustomViewPager) bindings[2]
            );
        // Slot 0 must be a LinearLayout, or this cast throws ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock keeps this write from interleaving with the read in hasPendingBindings and
            // the clear in executeBindings.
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
        if (51 == variableId) {
            // A null variable passes the cast, but a value of another type throws
            // ClassCastException.
            setViewModel((com.brimezo.channel.vm.state.PreviewImageActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PreviewImageActivityViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the runtime that no field change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
