/*
 * Concrete binding for the generic popup layout. It places the root and four views that carry only
 * an id into five slots and hands the four to the base constructor. With no variables or observed
 * fields, binding only resets the dirty flag.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public class LayoutPopupBindingImpl extends LayoutPopupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are the close image, the background, the description and the confirm
        // button; the tagged root is slot 0.
        sViewsWithIds.put(R.id.image_view_popup_close, 1);
        sViewsWithIds.put(R.id.image_view_popup_bg, 2);
        sViewsWithIds.put(R.id.text_view_popup_desc, 3);
        sViewsWithIds.put(R.id.button_popup_confirm, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order, so slot 4 (the
        // confirm button) is passed first.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one bit stands for everything; executeBindings simply clears it.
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
        // Accepts any variable id and ignores the value, because the layout declares none.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever leads to a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        // Only resets the flags, which makes hasPendingBindings false afterwards.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
