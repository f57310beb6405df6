/*
 * Concrete binding for the media layout. One view ID, the cover, maps to slot 1, and the
 * LinearLayout root is slot 0. The constructor passes the cover to the base, keeps the root and
 * marks the binding dirty through invalidateAll. mDirtyFlags, guarded by the instance lock, stays
 * nonzero until executeBindings clears it. setVariable accepts two ids, 5 and 28.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aichejia.channel.R;

public class IncludeMediaBindingImpl extends IncludeMediaBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The only mapped ID. The root is found as slot 0 without an entry here.
        sViewsWithIds.put(R.id.cover, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public IncludeMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 2 is slot 0 for the root plus slot 1 for the cover.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public IncludeMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cover in slot 1 is the only view passed to the base.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Slot 0 must be a LinearLayout for this cast to succeed.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x4, as the other binding that accepts two variables does. Any nonzero
                // value makes hasPendingBindings true.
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
        // Id 5 accepts any Object, including null. Id 28 casts to HomePageViewModel and throws
        // ClassCastException for another type. Other ids return false.
        if (5 == variableId) {
            setHomePageItem((java.lang.Object) variable);
        }
        else if (28 == variableId) {
            setHomePageViewModel((com.brimezo.channel.vm.state.HomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHomePageItem(@Nullable java.lang.Object HomePageItem) {
    }
    public void setHomePageViewModel(@Nullable com.brimezo.channel.vm.state.HomePageViewModel HomePageViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags to 0, ending the pending state set by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
