/*
 * Binds a five-view dialog layout to two strings and two click listeners. Each setter stores its
 * value, sets one dirty bit under the object lock, notifies observers with the property id and
 * requests a rebind. executeBindings later takes a snapshot of the bits, clears them and pushes
 * only the affected values into the views. The constructor maps the five views from the root by
 * index, clears their tags, then calls invalidateAll so the first pass sets every view.
 * setVariable routes numeric variable ids to the same setters.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogWithdrawSuccessBindingImpl extends DialogWithdrawSuccessBinding {

    /**
     * Both tables are null, so mapBindings locates the views only through the tags the layout
     * gives them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Dirty bits: 0x1 amount, 0x2 account, 0x4 operation listener, 0x8 close listener, 0x10 full rebind
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.FrameLayout rootLayout;

    @NonNull
    public final android.widget.ImageView closeButton;

    @NonNull
    public final android.widget.TextView subtitleView;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.ImageView operationButton;

    public DialogWithdrawSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, and the next constructor reads indices 0 to 4
        // from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogWithdrawSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so the view's tag is free for other
        // use.
        this.rootLayout.setTag(null);
        this.closeButton = (android.widget.ImageView) bindings[1];
        this.closeButton.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.operationButton = (android.widget.ImageView) bindings[4];
        this.operationButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone hits every mask in executeBindings, so all four
            // values are written again on the next pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a lone full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false. For a known id, a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (35 == variableId) {
            setAmount((String) variable);
        } else if (44 == variableId) {
            setAccount((String) variable);
        } else if (26 == variableId) {
            setOnOperationClickListener((android.view.View.OnClickListener) variable);
        } else if (24 == variableId) {
            setOnCloseClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAmount(@Nullable String Amount) {
        // The field is written before the dirty bit, so a pass that sees 0x1 also reads the new
        // string. The id 35 passed to notifyPropertyChanged is the same id setVariable maps to
        // this setter.
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setAccount(@Nullable String Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setOnOperationClickListener(@Nullable android.view.View.OnClickListener OnOperationClickListener) {
        this.mOnOperationClickListener = OnOperationClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setOnCloseClickListener(@Nullable android.view.View.OnClickListener OnCloseClickListener) {
        this.mOnCloseClickListener = OnCloseClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super constructor is given a local field count of 0, so no
        // observed fields exist.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step, so a setter that runs during the pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amount = mAmount;
        java.lang.String account = mAccount;
        android.view.View.OnClickListener onOperationClickListener = mOnOperationClickListener;
        android.view.View.OnClickListener onCloseClickListener = mOnCloseClickListener;

        // Mask 0x18 is the close-listener bit 0x8 plus the full-rebind bit 0x10. After only
        // setOnCloseClickListener, dirtyFlags is 0x8, so this branch runs and the text and
        // operation branches are skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            this.closeButton.setOnClickListener(onCloseClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Mask 0x12 covers the account bit 0x2 and full rebind. The subtitle shows the account
            // string and the title shows the amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, account);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, amount);
        }
        // Mask 0x14 covers the operation-listener bit 0x4 and full rebind. Right after
        // construction, dirtyFlags is 0x10, so all four branches run.
        if ((dirtyFlags & 0x14L) != 0) {
            this.operationButton.setOnClickListener(onOperationClickListener);
        }
    }
}
