/*
 * Binds a Tip and a click listener to the tip row's views. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed: the button text and both text views follow the tip,
 * and the button's click handler follows the listener. Access to mDirtyFlags is synchronized
 * because the setters and the binding pass can run at different times.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemTipBindingImpl extends ListItemTipBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated tree. There are no includes and no
        // views found only by id, so all four slots hold views bound by expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListItemTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag each bound view carried so that mapBindings could locate it.
        this.actionButton.setTag(null);
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any id other than 43 or 23 returns false, telling the caller this layout has no such
        // variable.
        if (43 == variableId) {
            setTip((com.brimezo.channel.data.model.main.Tip) variable);
        }
        else if (23 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTip(@Nullable com.brimezo.channel.data.model.main.Tip Tip) {
        this.mTip = Tip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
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
            // Snapshot and clear under the lock. A setter that runs during the pass sets its bit
            // again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringTipBUTTON = null;
        com.brimezo.channel.data.model.main.Tip tip = mTip;
        java.lang.String tipSubtitle = null;
        java.lang.String tipTitle = null;
        android.view.View.OnClickListener onClickListener = mClickListener;

        // 0x5 is the tip bit plus invalidate-all. Example: after only setTip, dirtyFlags is 0x1.
        // Since 0x1 & 0x5 is nonzero, the texts rebind; since 0x1 & 0x6 is zero, the button's
        // listener is left as is.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null tip leaves all three strings null, so the button, title and subtitle show
                // no text.
                if (tip != null) {
                    // read Tip.subtitle
                    tipSubtitle = tip.getSubtitle();
                    // read Tip.title
                    tipTitle = tip.getTitle();
                    // read Tip.button
                    javaLangStringTipBUTTON = tip.getButton();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionButton.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, javaLangStringTipBUTTON);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, tipSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, tipTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tip
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
