/*
 * Keeps a MultiStateView's view state in step with the LiveData state exposed by
 * BrowserFragmentVM. setViewModel sets bit 0x2 and requests a rebind. executeBindings then reads
 * viewModel.getState(), registers it as observed local field 0 and passes its current value to
 * setViewState. Later emissions of that LiveData come back through onFieldChange, which sets bit
 * 0x1 and causes another pass, so the view follows the state without the fragment pushing it.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public class FragmentBrowserBindingImpl extends FragmentBrowserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.web_view, 1);
    }

    public FragmentBrowserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots hold the root MultiStateView at 0 and web_view at 1, taken from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentBrowserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable, the state LiveData, is tracked at
        // index 0.
        super(bindingComponent, root, 1
            , (com.kennyc.view.MultiStateView) bindings[0]
            , (com.brimezo.channel.ui.view.webview.CustomWebView) bindings[1]
            );
        this.multiStateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and the 0x7 mask in executeBindings covers it
                // together with the state and view-model bits.
                mDirtyFlags = 0x4L;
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
        // Id 51 is routed to setViewModel, and every other id is rejected with false.
        if (51 == variableId) {
            setViewModel((com.brimezo.channel.vm.state.BrowserFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimezo.channel.vm.state.BrowserFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the state LiveData registered in executeBindings; changes for any
            // other index are ignored.
            return onStateChanged((androidx.lifecycle.LiveData<com.kennyc.view.MultiStateView.ViewState>) object, fieldId);
        }
        return false;
    }
    public final boolean onStateChanged(androidx.lifecycle.LiveData<com.kennyc.view.MultiStateView.ViewState> ViewModelState, int fieldId) {
        // Only fieldId 0 marks the state bit, and returning true tells the caller that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimezo.channel.vm.state.BrowserFragmentVM viewModel = mViewModel;
        com.kennyc.view.MultiStateView.ViewState viewModelStateGet = null;
        androidx.lifecycle.LiveData<com.kennyc.view.MultiStateView.ViewState> viewModelState = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, viewModelState stays null, so the earlier LiveData is no
                // longer observed and setViewState receives null.
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registration runs on every dirty pass, so swapping the view model moves
                // observation to the new LiveData.
                updateLiveDataRegistration(0, viewModelState);


            // getValue is null until the LiveData has a value, and that null is passed on to
            // setViewState.
            if (viewModelState != null) {
                // read viewModel.state.getValue()
                viewModelStateGet = viewModelState.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // After only setViewModel, the flags are 0x2; 0x2 & 0x7 is non-zero, so the state is
            // read and applied in the same pass.
            this.multiStateView.setViewState(viewModelStateGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
