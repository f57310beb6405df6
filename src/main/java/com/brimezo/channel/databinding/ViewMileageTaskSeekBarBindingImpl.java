/*
 * Formats an indicator string into a label and exposes the other views of the progress bar layout.
 * setIndicatorText stores the text, sets bit 0 and requests a rebind, while invalidateAll sets bit
 * 1. executeBindings formats and writes the label when either bit is set. No other view is changed
 * here, so the seek bar, progress and task frames are left to the code holding this binding.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public class ViewMileageTaskSeekBarBindingImpl extends ViewMileageTaskSeekBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.seek_bar, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.tasks, 4);
        sViewsWithIds.put(R.id.indicator, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView indicatorLabel;

    public ViewMileageTaskSeekBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewMileageTaskSeekBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: the indicator is slot 5, progress 3, the seek bar
        // 2 and tasks 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The label lives only in this class because the parent has no field for it.
        this.indicatorLabel = (android.widget.TextView) bindings[1];
        this.indicatorLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false and leaves the text unchanged.
        if (18 == variableId) {
            setIndicatorText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndicatorText(@Nullable java.lang.String IndicatorText) {
        this.mIndicatorText = IndicatorText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
            // Clearing under the lock lets a setIndicatorText call made during the pass set bit 0
            // again and cause a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String indicatorText = mIndicatorText;
        java.lang.String formattedIndicatorText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A setIndicatorText call leaves dirty bits 0x1, which passes the 0x3 mask, so the
                // label is reformatted with the new raw text as the format argument.
                formattedIndicatorText = String.format(indicatorLabel.getResources().getString(R.string.trip_home_mileage_task_indicator_format), indicatorText);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the label already shows equal
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indicatorLabel, formattedIndicatorText);
        }
    }
    // bit 0: indicator text, bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
