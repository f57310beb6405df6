/*
 * Binds the main page layout, which has no active bindings: the constructor maps four slots and
 * requests a first rebind, and executeBindings only clears the dirty flags. setVariable recognises
 * three view-model ids and routes each to a setter with an empty body. As a result the value is
 * not kept and no rebind is requested.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public class FragmentMainPageBindingImpl extends FragmentMainPageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are found by id and passed to the base constructor in reverse slot order;
        // slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_main_page, 1);
        sViewsWithIds.put(R.id.main_top_bar, 2);
        sViewsWithIds.put(R.id.main_float_card_container, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public FragmentMainPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentMainPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (com.brimezo.channel.ui.page.mainpage.views.MainTopBar) bindings[2]
            , (com.brimezo.channel.ui.page.mainpage.nested_recyclerview.ParentRecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending, and 0x8 is the value
                // invalidateAll uses.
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
        // Ids 51, 40 and 20 return true and any other id returns false; a value of the wrong type
        // still throws ClassCastException at the cast.
        if (51 == variableId) {
            setMainPageViewModel((com.brimezo.channel.vm.state.MainPageViewModel) variable);
        }
        else if (40 == variableId) {
            setSharedViewModel((com.brimezo.channel.vm.callback.SharedViewModel) variable);
        }
        else if (20 == variableId) {
            setMainActivityViewModel((com.brimezo.channel.vm.state.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The body is empty: the argument is discarded and no flag is raised, which holds for all
     * three setters.
     */
    public void setMainPageViewModel(@Nullable com.brimezo.channel.vm.state.MainPageViewModel mainPageViewModel) {
    }
    public void setSharedViewModel(@Nullable com.brimezo.channel.vm.callback.SharedViewModel sharedViewModel) {
    }
    public void setMainActivityViewModel(@Nullable com.brimezo.channel.vm.state.MainActivityViewModel mainActivityViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, and it turns hasPendingBindings back to false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
