/*
 * Concrete data binding for the decoration pop-up. It resolves twenty-one views from the inflated
 * hierarchy and keeps only dirty-flag bookkeeping, because it binds no data. The static viewIdMap
 * assigns each child id a slot from 1 to 20, and mapBindings fills an array in which slot 0 is the
 * root. The second constructor then hands those slots to the base class by type and stores the
 * RelativeLayout root. Construction ends with invalidateAll, which sets a flag and asks for a
 * rebind. executeBindings then only clears the flag, so the views are never written to by this
 * class.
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

public class LayoutDecorationPopBindingImpl extends LayoutDecorationPopBinding {

    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    // Map of ids to viewIds
    @Nullable
    public static final SparseIntArray viewIdMap;

    // dirty flag
    public long dirtyFlags = -1;

    /**
     * Taken from slot 0 of the bindings array, which mapBindings reserves for the layout root.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        includedLayouts = null;
        // No included layouts are declared, so every child lookup goes through this id-to-slot
        // map.
        viewIdMap = new SparseIntArray();

        // Slot numbers must match the indices the constructor reads. For example, decoration_close
        // is put at 20 and arrives as bindings[20] in the close-image argument position.
        viewIdMap.put(R.id.divide_vehicle_group, 1);
        viewIdMap.put(R.id.decoration_1, 2);
        viewIdMap.put(R.id.decoration_img_1, 3);
        viewIdMap.put(R.id.decoration_text_1, 4);
        viewIdMap.put(R.id.decoration_2, 5);
        viewIdMap.put(R.id.decoration_img_2, 6);
        viewIdMap.put(R.id.decoration_text_2, 7);
        viewIdMap.put(R.id.decoration_3, 8);
        viewIdMap.put(R.id.decoration_img_3, 9);
        viewIdMap.put(R.id.decoration_text_3, 10);
        viewIdMap.put(R.id.decoration_4, 11);
        viewIdMap.put(R.id.decoration_img_4, 12);
        viewIdMap.put(R.id.decoration_text_4, 13);
        viewIdMap.put(R.id.decoration_5, 14);
        viewIdMap.put(R.id.decoration_img_5, 15);
        viewIdMap.put(R.id.decoration_text_5, 16);
        viewIdMap.put(R.id.decoration_6, 17);
        viewIdMap.put(R.id.decoration_img_6, 18);
        viewIdMap.put(R.id.decoration_text_6, 19);
        viewIdMap.put(R.id.decoration_close, 20);
    }

    public LayoutDecorationPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 sizes the bindings array as the root plus the twenty mapped children, so it
        // must grow with any new entry in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, viewIdMap));
    }
    public LayoutDecorationPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's alphabetical parameter list. The six
        // containers come from slots 2, 5, 8, 11, 14 and 17, the close image from slot 20, and the
        // ConstraintLayout from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears any tag on the root so that setRootTag can attach this binding to the root view.
        this.rootLayout.setTag(null);

        // Stores this binding on the root so that data binding lookups from the view can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with bit 0x1 and then schedules a rebind pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads dirtyFlags under the same monitor that invalidateAll and executeBindings use, so it
     * sees their latest value.
     */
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
     * Returns true for any id and stores nothing, so setting a variable never marks this binding
     * dirty.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Returning false means no observed field change triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the pending flags under the lock. The view tree is left as inflated.
     */
    @Override
    public void executeBindings() {

        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
