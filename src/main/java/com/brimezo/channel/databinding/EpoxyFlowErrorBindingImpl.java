/*
 * Concrete binding for the retry error layout. It finds the root and three child views by index,
 * hands the button to the parent constructor and keeps the root in its own field. It binds no
 * variables, so each rebind only clears the dirty flag that hasPendingBindings reads.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public class EpoxyFlowErrorBindingImpl extends EpoxyFlowErrorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The three child views are found by resource id, and each id maps to the bindings index
        // the constructor reads; for example, R.id.button_flow_retry maps to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_flow_error, 1);
        sViewsWithIds.put(R.id.text_view_flow_error_hint, 2);
        sViewsWithIds.put(R.id.button_flow_retry, 3);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public EpoxyFlowErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the root at 0 and the three id-mapped views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public EpoxyFlowErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index in each cast must match the value stored for that view's id in sViewsWithIds.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit that executeBindings never tests. It only makes hasPendingBindings
            // report true until the next pass runs.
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
        // No variable is stored, and the call reports true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass has nothing to push into views, so it only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
