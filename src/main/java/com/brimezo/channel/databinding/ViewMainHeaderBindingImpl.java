/*
 * Binds a layout made of several root views to five views: two banners, a background image, a
 * header view and a status bar view. The constructor pulls the views out of the roots, clears
 * their tags and schedules a first pass through invalidateAll. No variable is bound, so
 * executeBindings only clears the dirty flags and onFieldChange never reports a change.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewMainHeaderBindingImpl extends ViewMainHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // bit 0 (0x1L): full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ViewMainHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a five-slot array from every root. Both lookup tables are null, so
        // there are no included layouts and no id-only views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    public ViewMainHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.youth.banner.Banner) bindings[1]
            , (com.brimezo.channel.ui.view.StatusBarView) bindings[0]
            );
        // Tags are cleared once mapping is done, because mapBindings located the views through
        // their binding tags.
        this.primaryBanner.setTag(null);
        this.backgroundImage.setTag(null);
        this.headerView.setTag(null);
        this.secondaryBanner.setTag(null);
        this.statusBarView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a full rebind replaces any bits that were
                // pending.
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
        boolean variableSet = true;
        return variableSet;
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
