/*
 * Binds the prize-list fragment layout to a view model, a RecyclerView adapter and a click
 * handler, and pushes their values into five mapped views. Each setter and each observable change
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the instance lock, then refreshes only the views whose masks intersect them. The view
 * model's isEmpty, typeText and items observables are re-registered on local field ids 0, 1 and 2
 * on each relevant pass, so their change callbacks arrive in onFieldChange. A reusable click stub
 * forwards taps on contentLayout to the handler's showTypePopup.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;

public class FragmentPrizeListBindingImpl extends FragmentPrizeListBinding {

    /**
     * Both tables are null, so mapBindings gathers only the views tagged in the layout and none
     * found by resource id.
     */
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
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    public PrizeListClickListener mListenerShowTypePopup;

    /**
     * Maps the layout's five tagged views into an array indexed 0 to 4 and hands it to the array
     * constructor.
     */
    public FragmentPrizeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observable local fields, matching registration ids 0,
     * 1 and 2 in executeBindings; bindings[2] and bindings[3] become the inherited contentLayout
     * and titleText.
     */
    public FragmentPrizeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its binding tag cleared; setRootTag then links the root back to
        // this binding.
        this.rootLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first executeBindings can touch all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x40 alone is part of every mask tested in
                // executeBindings (0x49, 0x4a, 0x4c, 0x50, 0x60), so all five view updates run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter, a field change or invalidateAll has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 35, 2 and 5 are the ones the setters pass to notifyPropertyChanged. Any other id
        // changes nothing and returns false. A value of the wrong type for a known id fails its
        // cast.
        boolean variableSet = true;
        if (35 == variableId) {
            setViewModel((com.brimezo.channel.vm.state.PrizeListFragmentVM) variable);
        }
        else if (2 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (5 == variableId) {
            setListener((com.brimezo.channel.ui.page.mine.PrizeListFragment.TypePopup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimezo.channel.vm.state.PrizeListFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of the visibility, title and items masks, so swapping the view model
            // re-reads all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 reaches only the adapter update (mask 0x50); the item list is not
            // re-applied.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setListener(@Nullable com.brimezo.channel.ui.page.mine.PrizeListFragment.TypePopup Listener) {
        // Stored in mFragmentHandler, the field executeBindings reads as listener; bit 0x20
        // triggers only the click-listener update (mask 0x60).
        this.mFragmentHandler = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for isEmpty, 1 for typeText, 2 for
        // items. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableField<java.util.List<com.brimezo.channel.data.model.prize.Reward>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelContentVisible(androidx.databinding.ObservableBoolean ViewModelContentVisible, int fieldId) {
        // Only field id 0, the whole-value change ObservableBoolean and ObservableField send on
        // set, marks the bit; returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItems(androidx.databinding.ObservableField<java.util.List<com.brimezo.channel.data.model.prize.Reward>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are
            // updating sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimezo.channel.vm.state.PrizeListFragmentVM viewModel = mViewModel;
        boolean notContentVisible = false;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        java.lang.String titleTextViewModelTitleGet = null;
        androidx.databinding.ObservableBoolean viewModelContentVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.util.List<com.brimezo.channel.data.model.prize.Reward>> viewModelItems = null;
        java.util.List<com.brimezo.channel.data.model.prize.Reward> viewModelItemsGet = null;
        com.brimezo.channel.ui.page.mine.PrizeListFragment.TypePopup listener = mFragmentHandler;
        PrizeListClickListener listenerShowTypePopup = null;

        // Mask 0x49 is invalidate-all, viewModel and isEmpty. For example, flags 0x2 from a title
        // change give 0x2 & 0x49 = 0, so this block and the visibility update are skipped.
        if ((dirtyFlags & 0x49L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentVisible
                    viewModelContentVisible = viewModel.isEmpty;
                }
                // Registering on every pass moves the change listener to the current observable,
                // or drops it when the view model is null.
                updateRegistration(0, viewModelContentVisible);

                if (viewModelContentVisible != null) {
                    // read viewModel.contentVisible.get()
                    notContentVisible = viewModelContentVisible.get();
                }

                // Inverts the value: mboundView1 gets true when isEmpty holds false, and also with
                // no view model, where the default false becomes true.
                notContentVisible =((!(notContentVisible)) ? true : false);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.typeText;
                }
                // A null view model or typeText leaves the title string null for setText.
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    titleTextViewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x4cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // A null items field or value passes null to setList.
                updateRegistration(2, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.get()
                    viewModelItemsGet = viewModelItems.get();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // The stub is created once and reused, with only its target swapped. With a null
                // listener this stays null, and setOnClickListener below removes any earlier
                // listener.
                if (listener != null) {
                    // read TypePopup::showTypePopup
                    listenerShowTypePopup = (((mListenerShowTypePopup == null) ? (mListenerShowTypePopup = new PrizeListClickListener()) : mListenerShowTypePopup).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x49L) != 0) {
            CommonBindingAdapter.setVisible(this.mboundView1, notContentVisible);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Adapter and list both go to mboundView4; in a pass where both are dirty, the adapter
            // is applied first.
            CommonBindingAdapter.setAdapter(this.mboundView4, adapter);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            CommonBindingAdapter.setList(this.mboundView4, viewModelItemsGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.contentLayout.setOnClickListener(listenerShowTypePopup);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextViewModelTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class PrizeListClickListener implements android.view.View.OnClickListener{
        /**
         * Target of forwarded taps; onClick dereferences it directly, so the stub is installed
         * only while it is non-null.
         */
        public com.brimezo.channel.ui.page.mine.PrizeListFragment.TypePopup value;
        /**
         * Returning null for a null handler makes the caller register no click listener at all.
         */
        public PrizeListClickListener setValue(com.brimezo.channel.ui.page.mine.PrizeListFragment.TypePopup value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showTypePopup(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentVisible
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): adapter
        flag 5 (0x20L): listener
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
