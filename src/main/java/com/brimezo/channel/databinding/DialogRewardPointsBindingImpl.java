/*
 * Binds the reward points dialog. Each setter stores its value, sets its own dirty bit, fires a
 * property change and schedules a rebind. executeBindings later takes and clears the dirty bits
 * under the lock and updates only the views whose bits are set. The score becomes formatted text
 * on the text view in slot 2, the operation listener goes to slot 3 and the close listener to the
 * image in slot 1.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public class DialogRewardPointsBindingImpl extends DialogRewardPointsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public DialogRewardPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogRewardPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets only the invalidate bit 0x8, which every mask in executeBindings includes, so the
        // first pass applies the score and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Routes each known variable id to its setter; any other id leaves variableSet false so
        // the caller learns the variable belongs to no field here.
        if (35 == variableId) {
            setScore((String) variable);
        }
        else if (26 == variableId) {
            setOnOperationClickListener((View.OnClickListener) variable);
        }
        else if (24 == variableId) {
            setOnCloseClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScore(@Nullable String Score) {
        this.mScore = Score;
        synchronized(this) {
            // Setting bit 0x1 under the lock marks just the score text for the next pass, so
            // setting the score alone does not reassign listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setOnOperationClickListener(@Nullable View.OnClickListener OnOperationClickListener) {
        this.mOnOperationClickListener = OnOperationClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setOnCloseClickListener(@Nullable View.OnClickListener OnCloseClickListener) {
        this.mOnCloseClickListener = OnCloseClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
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
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the pass marks fresh bits for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String score = mScore;
        java.lang.String scoreMboundView2AndroidStringDialogRewardPointsScoreInvokeScore = null;
        android.view.View.OnClickListener onOperationClickListener = mOnOperationClickListener;
        android.view.View.OnClickListener onCloseClickListener = mOnCloseClickListener;

        // Mask 0x9 is the score bit 0x1 plus the invalidate bit 0x8; for example, flags of 0x2
        // from a lone operation listener change skip this block.
        if ((dirtyFlags & 0x9L) != 0) {
            // The score is passed as the single format argument of dialog_reward_points_score; a
            // null score is still handed to the formatter rather than skipped.
            scoreMboundView2AndroidStringDialogRewardPointsScoreInvokeScore = java.lang.String.format(mboundView2.getResources().getString(R.string.dialog_reward_points_score), score);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scoreMboundView2AndroidStringDialogRewardPointsScoreInvokeScore);
        }
        // Mask 0xa combines the operation listener bit 0x2 with invalidate; a null listener is set
        // as-is, clearing any earlier one.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView3.setOnClickListener(onOperationClickListener);
        }
        // Mask 0xc combines the close listener bit 0x4 with invalidate.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setOnClickListener(onCloseClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): score
        flag 1 (0x2L): onOperationClickListener
        flag 2 (0x4L): onCloseClickListener
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
