/*
 * Concrete data binding for an empty-state layout that holds nothing but its LinearLayout root.
 * mapBindings is asked for a single slot, which receives the root. The constructor stores the
 * root, tags the binding onto it and calls invalidateAll. executeBindings only clears the dirty
 * flags, so this binding tracks state but changes no view.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutDivideEmptyBindingImpl extends LayoutDivideEmptyBinding {

    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    // Map of ids to viewIds
    @Nullable
    public static final SparseIntArray viewIdMap;

    // dirty flag
    public long dirtyFlags = -1;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        includedLayouts = null;
        // With no children to locate, the map is null and mapBindings needs no id-to-slot entries.
        viewIdMap = null;
    }

    public LayoutDivideEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 sizes the bindings array for the root alone, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }
    public LayoutDivideEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The cast requires the inflated root to be a LinearLayout. Otherwise construction throws
        // ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0x1 under the lock so that hasPendingBindings reports true until the next
        // executeBindings.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id without storing it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags and writes no view, because there is no data to bind.
     */
    @Override
    public void executeBindings() {

        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
