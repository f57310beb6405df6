/*
 * Concrete header binding for a layout passed in as several root views. It maps eleven views from
 * the roots by index, hands all of them to the parent, clears each view's tag and registers itself
 * on every root. The layout binds no variables, so setVariable stores nothing and executeBindings
 * only clears the dirty flag that hasPendingBindings reads.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EpoxyMineFragmentHeaderBindingImpl extends EpoxyMineFragmentHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public EpoxyMineFragmentHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array has 11 slots, indices 0 to 10, and every one of them is passed to the parent.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }

    public EpoxyMineFragmentHeaderBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Index-to-field map: leftIcon 0, rightTitle 1, rightIcon 2, separatorLeft 3,
        // separatorRight 4, leftSubtitle 5, leftSubtitleContent 6, leftTitle 7, rightSubtitle 8,
        // leftGroup 9 and rightGroup 10. Any change to a cast's index must stay in step with the
        // order in which mapBindings fills the array.
        super(bindingComponent, roots[0], 0, (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.brimezo.channel.ui.page.mine.views.MarqueeTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.brimezo.channel.ui.page.mine.views.MarqueeTextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        // The tags are cleared after the super call, because these fields are assigned only inside
        // the parent constructor.
        this.leftGroup.setTag(null);
        this.rightGroup.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.leftSubtitle.setTag(null);
        this.leftSubtitleContent.setTag(null);
        this.leftTitle.setTag(null);
        this.rightSubtitle.setTag(null);
        this.rightTitle.setTag(null);
        this.separatorLeft.setTag(null);
        this.separatorRight.setTag(null);
        // Attaches the binding to each root, so any of them can lead back to it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This bit only keeps hasPendingBindings true until a pass runs.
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
        // Every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, the pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
