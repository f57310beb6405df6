/*
 * Installs a bindable OnClickListener on the dialog's action button. setOnButtonClickListener, or
 * setVariable with id 22, stores the listener, sets bit 0x1 and requests a rebind. executeBindings
 * copies and clears the flags under the lock. When either the listener bit or the full-rebind bit
 * 0x2 is set, it hands the stored listener, possibly null, to actionButton. The title is found
 * through the id table, while the root and the button come from slots 0 and 1.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public class FragmentBrowserDialogBindingImpl extends FragmentBrowserDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the title needs an id lookup; it is put at slot 2 to match the bindings[2] cast in
        // the constructor.
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentBrowserDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root at 0, the action button at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentBrowserDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.actionButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, so the first pass after construction sets the
                // button's listener even if none was ever supplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 is routed to setOnButtonClickListener, and other ids return false.
        if (22 == variableId) {
            setOnButtonClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnButtonClickListener(@Nullable android.view.View.OnClickListener OnButtonClickListener) {
        this.mOnButtonClickListener = OnButtonClickListener;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a listener set during the pass schedule a
            // new pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onButtonClickListener = mOnButtonClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener here removes click handling from the button.
            this.actionButton.setOnClickListener(onButtonClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onButtonClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
