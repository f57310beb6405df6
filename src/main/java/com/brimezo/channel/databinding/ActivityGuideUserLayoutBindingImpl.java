/*
 * Concrete binding for the guide layout: it maps eight image views into fixed slots, passes them
 * to the base constructor and tracks a dirty-flag word. Nothing flows into any view, since the
 * view model setter ignores its argument and executeBindings merely clears the flags, so a rebind
 * changes nothing on screen.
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

import com.aichejia.channel.R;
import com.brimezo.channel.ui.page.guide.GuideViewModel;

public class ActivityGuideUserLayoutBindingImpl extends ActivityGuideUserLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 8 decide where mapBindings puts each view; slot 0 is the root, hence the
        // array size of 9 below.
        sViewsWithIds.put(R.id.iv_home_first_top, 1);
        sViewsWithIds.put(R.id.iv_home_first_bottom, 2);
        sViewsWithIds.put(R.id.iv_home_second_top, 3);
        sViewsWithIds.put(R.id.iv_home_second_bottom, 4);
        sViewsWithIds.put(R.id.iv_active_first_top, 5);
        sViewsWithIds.put(R.id.iv_active_first_bottom, 6);
        sViewsWithIds.put(R.id.iv_mine_first_top, 7);
        sViewsWithIds.put(R.id.iv_mine_first_bottom, 8);
    }

    public ActivityGuideUserLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityGuideUserLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: slot 6 is
        // iv_active_first_bottom and slot 5 iv_active_first_top, while slot 0 is the root layout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag bit; it keeps hasPendingBindings true until executeBindings
                // resets it.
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
        // Id 35 is the only variable accepted; other ids return false so the caller knows nothing
        // was set.
        if (35 == variableId) {
            setGuideViewModel((GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores nothing and requests no rebind, so the view model passed in is dropped.
     */
    public void setGuideViewModel(@Nullable GuideViewModel GuideViewModel) {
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
