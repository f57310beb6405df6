/*
 * Shows a notice string in one text view and hides that view when the string is empty. setContent
 * stores the value, sets bit 0 and requests a rebind, while invalidateAll sets bit 1.
 * executeBindings reads and clears the bits, and if either is set it writes the text and then the
 * visibility.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewMileageTaskNoticeBindingImpl extends ViewMileageTaskNoticeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView noticeText;

    public ViewMileageTaskNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two slots, the root layout and the notice text. Both are found by binding tags,
        // since the id table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewMileageTaskNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent holds no views, so both are kept as fields in this class.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noticeText = (android.widget.TextView) bindings[1];
        this.noticeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with bit 1 alone, which the 0x3 mask in executeBindings
                // covers.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and leaves the notice unchanged.
        if (com.chad.library.BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.chad.library.BR.content);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setContent call during the pass schedules another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean noticeEmpty = false;
        java.lang.String notice = mContent;
        int noticeVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // TextUtils.isEmpty treats null and zero length alike, so an unset notice and an
                // empty one both hide the view. A single space counts as text and stays visible.
                noticeEmpty = android.text.TextUtils.isEmpty(notice);
            if((dirtyFlags & 0x3L) != 0) {
                if(noticeEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                noticeVisibility = ((noticeEmpty) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is written even when the view is about to be hidden, so the view never
            // keeps an older notice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeText, notice);
            this.noticeText.setVisibility(noticeVisibility);
        }
    }
    // bit 0: notice, bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
