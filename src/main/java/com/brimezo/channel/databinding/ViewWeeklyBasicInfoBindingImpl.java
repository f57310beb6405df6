/*
 * Resolves the sixteen views of the basic-info layout and passes fifteen of them to
 * ViewWeeklyBasicInfoBinding. It keeps only the root layout, which sits in slot 0 and is found by
 * tag. Slots 1 to 15 come from the id table, so mapBindings fills the array from both sources
 * before the constructor casts each entry. No variables exist, so rebinding only sets and clears
 * the single dirty flag.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimezo.channel.R;

public class ViewWeeklyBasicInfoBindingImpl extends ViewWeeklyBasicInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id's number is its index in the bindings array, and every slot from 1 to 15 is used
        // exactly once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_portrait, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.user_level, 3);
        sViewsWithIds.put(R.id.period, 4);
        sViewsWithIds.put(R.id.previous, 5);
        sViewsWithIds.put(R.id.info, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.score, 8);
        sViewsWithIds.put(R.id.improve, 9);
        sViewsWithIds.put(R.id.improve_image, 10);
        sViewsWithIds.put(R.id.normal, 11);
        sViewsWithIds.put(R.id.normal_image, 12);
        sViewsWithIds.put(R.id.excellent, 13);
        sViewsWithIds.put(R.id.excellent_image, 14);
        sViewsWithIds.put(R.id.state_view, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ViewWeeklyBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Sixteen slots, indices 0 to 15.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    public ViewWeeklyBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Entries are picked by slot to match the superclass parameter order. For example,
        // bindings[13], filled for R.id.excellent, becomes excellentLayout, and bindings[2],
        // filled for R.id.user_name, becomes userNameText.
        super(bindingComponent, roots[0], 0
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.brimezo.channel.ui.view.DialProgressBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.brimezo.channel.ui.page.ubm.views.WeeklyStateView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that located the root; the views found through ids are not touched here.
        this.rootLayout.setTag(null);
        setRootTag(roots);
        // Sets flag 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports any id as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
