/*
 * Concrete binding for that layout. Six view IDs map to slots 1 to 6, and the LinearLayout root is
 * slot 0. The constructor casts the slots into the base constructor's parameter order, keeps the
 * root and marks the binding dirty. mDirtyFlags, guarded by the instance lock, is set by
 * invalidateAll and cleared by executeBindings, and hasPendingBindings is true while it is
 * nonzero. setVariable accepts only id 5.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aichejia.channel.R;

public class IncludeHelperBindingImpl extends IncludeHelperBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The plan views take slots 1 to 3 and the service views take 4 to 6, each group in icon,
        // title, subtitle order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.plan_icon, 1);
        sViewsWithIds.put(R.id.plan_title, 2);
        sViewsWithIds.put(R.id.plan_subtitle, 3);
        sViewsWithIds.put(R.id.service_icon, 4);
        sViewsWithIds.put(R.id.service_title, 5);
        sViewsWithIds.put(R.id.service_subtitle, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public IncludeHelperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 7 is slot 0 plus six mapped IDs, so it reaches index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public IncludeHelperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. The plan subtitle, slot 3, comes before the
        // plan title, slot 2, and the service subtitle, slot 6, comes before the service title,
        // slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The root in slot 0 must be a LinearLayout. Its mapping tag is then cleared, and the
        // binding is attached to the view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, so a rebind stays pending until executeBindings resets the flags.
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
        // Id 5 is cast to Object, so any value, including null, passes. Every other id returns
        // false.
        if (5 == variableId) {
            setHomePageItem((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHomePageItem(@Nullable java.lang.Object HomePageItem) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags to 0, so hasPendingBindings is false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
