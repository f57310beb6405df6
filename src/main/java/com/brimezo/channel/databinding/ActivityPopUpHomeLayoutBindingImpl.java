/*
 * Binds the home pop-up layout by mapping three views, the root at slot 0, rl_content at slot 1
 * and iv_background at slot 2, and passing them to ActivityPopUpHomeLayoutBinding. It declares no
 * root field of its own; the parent's rootLayout holds slot 0. Construction registers the binding
 * on the root and calls invalidateAll, and mDirtyFlags, under the instance lock, tracks pending
 * work until executeBindings clears it.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.guide.GuideViewModel;

public class ActivityPopUpHomeLayoutBindingImpl extends ActivityPopUpHomeLayoutBinding  {



    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.iv_background, 2);
    }

    public long mDirtyFlags = -1L;

    public ActivityPopUpHomeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityPopUpHomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The parent constructor has already set rootLayout from slot 0, so it is ready to use
        // here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 replaces whatever bits were set, so the constructor's call turns the initial -1
            // into 0x2.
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
        // Only id 51 is taken, as a GuideViewModel; other ids return false.
        if (51 == variableId) {
            setViewModel((com.brimezo.channel.ui.page.guide.GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GuideViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, matching the zero count passed to the parent, so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
