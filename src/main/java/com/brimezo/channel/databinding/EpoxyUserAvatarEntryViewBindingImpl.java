/*
 * Binds the user avatar entry layout across several top-level roots, locating its five views by
 * binding tag. Since there are no variables or observed fields, the only state is one dirty bit,
 * set at construction and cleared by the first executeBindings.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EpoxyUserAvatarEntryViewBindingImpl extends EpoxyUserAvatarEntryViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public EpoxyUserAvatarEntryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Five slots, found by tag alone because there are no include or id tables.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    public EpoxyUserAvatarEntryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots map out of order: slot 0 is the user name, slot 2 the avatar and slot 4 the ring.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared because they served only the slot lookup.
        this.avatar.setTag(null);
        this.avatarRing.setTag(null);
        this.divider.setTag(null);
        this.userName.setTag(null);
        this.badge.setTag(null);
        // Ties this binding to every root view.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag so a bind is pending, then asks for it to be scheduled.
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
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so false for every id.
        return false;
    }
    @Override
    public void executeBindings() {
        // Nothing to update; the pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
