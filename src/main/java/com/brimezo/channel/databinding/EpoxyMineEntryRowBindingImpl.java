/*
 * Concrete entry-row binding for a layout passed in as several root views. It maps four views by
 * index, passes three of them to the parent and keeps the view at index 2 in its own imageView
 * field. It then clears all four tags and registers itself on every root. No variables are bound,
 * so a rebind just clears the dirty flag.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EpoxyMineEntryRowBindingImpl extends EpoxyMineEntryRowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    /**
     * An extra image view that the parent does not expose, taken from bindings index 2.
     */
    @NonNull
    public final ImageView imageView;

    public EpoxyMineEntryRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 4 slots hold icon at 0, title at 1, imageView at 2 and separator at 3.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    public EpoxyMineEntryRowBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Index 2 is skipped here because this class assigns it to imageView itself.
        super(bindingComponent, roots[0], 0, (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.icon.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.title.setTag(null);
        this.separator.setTag(null);
        // Attaches the binding to every root before invalidateAll schedules the first pass.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists, so nothing is stored and every id returns true.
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
