package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.chad.library.BR;

public class ItemMainTabBindingImpl extends ItemMainTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.hotspot, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMainTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMainTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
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
        if (BR.tab == variableId) {
            setTab((com.brimezo.channel.data.model.main.MainTab) variable);
        }
        else if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.isHighlighted == variableId) {
            setIsHighlighted((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTab(@Nullable com.brimezo.channel.data.model.main.MainTab tab) {
        this.mTab = tab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tab);
        super.requestRebind();
    }

    public void setIsSelected(@Nullable java.lang.Boolean isSelected) {
        this.mIsSelected = isSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    public void setIsHighlighted(@Nullable java.lang.Boolean isHighlighted) {
        this.mIsHighlighted = isHighlighted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isHighlighted);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimezo.channel.data.model.main.MainTab tab = mTab;
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.Boolean isHighlighted = mIsHighlighted;
        java.lang.String tabLabel = null;
        int labelColor = 0;
        if ((dirtyFlags & 0xbL) != 0) {
            if (tab != null) {
                tabLabel = tab.getLabel();
                labelColor = androidx.databinding.ViewDataBinding.safeUnbox(isSelected) ? tab.getSelectedLabelColorInt() : tab.getLabelColorInt();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tabLabel);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            if (tab != null) {
                this.mboundView1.setTextColor(labelColor);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.brimezo.channel.ui.base.binding.CommonBindingAdapter.setVisible(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(isHighlighted));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tab
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): isHighlighted
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
