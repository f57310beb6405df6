/*
 * Concrete data binding for the vehicle pop-up. It resolves a RadioGroup and a close ImageView
 * under a RelativeLayout root and binds no data. mapBindings fills three slots: the root at 0 and
 * the two mapped children at 1 and 2. The constructor stores the root, tags itself onto it and
 * calls invalidateAll. The later executeBindings pass only clears the flag.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aichejia.channel.R;

public class LayoutDivideVehiclePopBindingImpl extends LayoutDivideVehiclePopBinding {

    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    // Map of ids to viewIds
    @Nullable
    public static final SparseIntArray viewIdMap;

    // dirty flag
    public long dirtyFlags = -1;

    @NonNull
    public final RelativeLayout rootLayout;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();

        // The group uses slot 1 and the close image slot 2. The constructor reads those same
        // indices.
        viewIdMap.put(R.id.divide_vehicle_group, 1);
        viewIdMap.put(R.id.divide_vehicle_close, 2);
    }

    public LayoutDivideVehiclePopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must equal one plus the number of viewIdMap entries, so that every mapped
        // slot fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public LayoutDivideVehiclePopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The close image comes first because the base constructor lists it before the group.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioGroup) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1 so that hasPendingBindings is true until the scheduled pass clears it.
     */
    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {

        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
