/*
 * Binds the host screen's title TextView to the view model's observable title string. A new view
 * model or a change in its title sets dirty bits; executeBindings copies and clears them,
 * re-registers an observer on the current title field, reads its value and writes it as the text.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aichejia.channel.R;
import com.brimezo.channel.vm.state.HostActivityViewModel;

public class ActivityHostBindingImpl extends ActivityHostBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0, which updateRegistration uses for viewModel.title.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (Toolbar) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; executeBindings tests 0x7, so any of the three bits
                // leads to the same full rebind.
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
        if (35 == variableId) {
            setViewModel((HostActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HostActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model changed; notifyPropertyChanged(35) then tells observers
            // of this binding before a rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; other slots return false.
                return onTitleFieldChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleFieldChange(ObservableField<String> title, int fieldId) {
        // Field id 0 is what an ObservableField reports when its value is set; any other id marks
        // nothing and returns false.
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
            // Copying and clearing under the lock means a change during binding sets new bits for
            // a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        HostActivityViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTitle = null;
        String javaLangStringViewModelTitleGet = null;

        // For example, setting a view model whose title holds Home sets 0x2; 0x2 & 0x7 is nonzero,
        // so the title is registered, read and shown as Home.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Runs even when viewModelTitle is null, which removes the observer from any
                // previous title field.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    javaLangStringViewModelTitleGet = viewModelTitle.get();
                }
                viewModelTitleGet = javaLangStringViewModelTitleGet;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing view model or an unset title reaches the text view as null.
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
