/*
 * Concrete binding for the prize type pop-up. It places the root, the FlowRadioGroup and the close
 * image into three slots and passes the last two to the base constructor. Binding only resets the
 * dirty flag, because there are no variables or observed fields.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.view.FlowRadioGroup;

public class LayoutPrizeTypePopBindingImpl extends LayoutPrizeTypePopBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The radio group takes slot 1 and the close image slot 2; the tagged root is slot 0.
        sViewsWithIds.put(R.id.prize_type_group, 1);
        sViewsWithIds.put(R.id.prize_type_close, 2);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public LayoutPrizeTypePopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutPrizeTypePopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-constructor order: the close image (slot 2) before the radio group (slot 1).
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (FlowRadioGroup) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the single empty bind section.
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
        // Accepts any id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so a pending bind ends right after this call.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
