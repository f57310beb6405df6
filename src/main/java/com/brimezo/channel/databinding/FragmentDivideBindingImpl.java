/*
 * Concrete data binding for the divide fragment layout. The constructor pulls the views out of a
 * mapped bindings array. Setters and observable-field callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes those bits under the lock and updates only the
 * views whose inputs changed. It reads help count, selection and list from the view model, sets
 * the adapter, and attaches click listeners that are cached and pointed at the current handler.
 * Bit 6, set by invalidateAll, is part of every mask, so it forces a full refresh.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aichejia.channel.R;

import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;

public class FragmentDivideBindingImpl extends FragmentDivideBinding {

    /**
     * No included layouts are used, so mapBindings gets null for includes.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids send three views to slots 6, 7 and 8 of the bindings array, and the
        // constructor passes those slots on as plain TextViews.
        sViewsWithIds.put(R.id.divide_choose_time_time, 6);
        sViewsWithIds.put(R.id.divide_choose_vehicle_vehicle, 7);
        sViewsWithIds.put(R.id.divide_amount_unit, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * This RecyclerView comes from slot 5 and receives both the adapter and the divide list in
     * executeBindings.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView5;
    // listeners
    public FirstClickListener mClickHandlerOnClickFchzUtilBindingAdaptersBindClickAfterVerifyCheckingStatusAndEvent1;
    /**
     * Both listener instances start null. Each is created the first time executeBindings runs with
     * a non-null handler, and later passes reuse it with the new handler.
     */
    public SecondClickListener mClickHandlerOnClickFchzUtilBindingAdaptersBindClickAfterVerifyCheckingStatusAndEvent;

    public FragmentDivideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a nine-slot array (indexes 0 to 8); slot 0 is the
        // root, cast below to PullToRefreshView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentDivideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the number of observed local fields, ids 0 to 2 in onFieldChange. Slots
        // map as follows: 4 is the help-count text, 8, 6 and 7 are the id'ed TextViews, 2 and 3
        // are the two rows, and 0 is pullToRefresh.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.brimezo.channel.ui.view.refreshview.PullToRefreshView) bindings[0]
            );
        // Clearing the tags that the layout put on the bound views, then tagging the root with
        // this binding, finishes the setup.
        this.divideContentCommon.setTag(null);
        this.divideContentPastVehicle.setTag(null);
        this.divideContentPastTime.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.pullToRefresh.setTag(null);
        setRootTag(root);
        // Sets bit 6 so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 6 alone already matches every mask in
                // executeBindings, so no other pending bit matters.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value of mDirtyFlags, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 51, 2 and 5 select the view model, the adapter and the click handler. Any other id
        // stores nothing and returns false.
        if (51 == variableId) {
            setViewModel((com.brimezo.channel.vm.state.DivideFragmentVM) variable);
        }
        else if (2 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (5 == variableId) {
            setClickHandler((com.brimezo.channel.ui.page.mine.DivideFragment.DivideClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimezo.channel.vm.state.DivideFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in masks 0x49, 0x4a and 0x4c, so a new view model rereads and re-registers
            // all three of its observable fields.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of property 51, then schedules executeBindings.
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 4 is only in mask 0x50, so a new adapter reruns only the setAdapter step.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.brimezo.channel.ui.page.mine.DivideFragment.DivideClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 5 is only in mask 0x60, so only the two click listeners are rebuilt and
            // reattached.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration: 0 for helpCount, 1 for
        // selected, 2 for divideList. A true result means a rebind is needed; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeHelpCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDivideList((androidx.databinding.ObservableField<java.util.List<com.brimezo.channel.data.model.cooperation.Divide>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHelpCount(androidx.databinding.ObservableInt ViewModelHelpCount, int fieldId) {
        // Only change id 0 is acted on; any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 matches only mask 0x49 among the view steps, so only the help-count
                    // text is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 matches only mask 0x4a, so only the visibility of mboundView1 is
                    // refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDivideList(androidx.databinding.ObservableField<java.util.List<com.brimezo.channel.data.model.cooperation.Divide>> ViewModelDivideList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 matches only mask 0x4c, so only the list pushed to mboundView5 is
                    // refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.util.List<com.brimezo.channel.data.model.cooperation.Divide>> viewModelDivideList = null;
        androidx.databinding.ObservableInt viewModelHelpCount = null;
        com.brimezo.channel.vm.state.DivideFragmentVM viewModel = mViewModel;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        java.lang.String viewModelHelpCountJavaLangObjectNullJavaLangStringViewStringResIdIntegerViewModelHelpCount = null;
        com.brimezo.channel.ui.page.mine.DivideFragment.DivideClickHandler clickHandler = mClickHandler;
        java.util.List<com.brimezo.channel.data.model.cooperation.Divide> viewModelDivideListGet = null;
        boolean viewModelSelectedGet = false;
        FirstClickListener clickHandlerFirstListener = null;
        SecondClickListener clickHandlerSecondListener = null;

        // 0x4f covers bits 0 to 3 plus bit 6, which is every input that depends on the view model.
        if ((dirtyFlags & 0x4fL) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {
                if (viewModel != null) {
                    viewModelHelpCount = viewModel.helpCount;
                }
                // This re-points observation of slot 0 to the current helpCount, or drops it when
                // helpCount is null, so later changes reach onFieldChange with id 0.
                updateRegistration(0, viewModelHelpCount);
                // If the view model or helpCount is null, the count becomes 0. For example, a
                // count of 3 gives the fixed prefix, then 3, then the fixed suffix.
                viewModelHelpCountJavaLangObjectNullJavaLangStringViewStringResIdIntegerViewModelHelpCount = "\u5df2\u5e2e\u52a9 " + ((viewModelHelpCount != null) ? viewModelHelpCount.get() : 0) + "\u4eba";
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                if (viewModel != null) {
                    viewModelSelected = viewModel.selected;
                }
                updateRegistration(1, viewModelSelected);
                // A null view model or selected field leaves viewModelSelectedGet at false.
                if (viewModelSelected != null) {
                    viewModelSelectedGet = viewModelSelected.get();
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                if (viewModel != null) {
                    viewModelDivideList = viewModel.divideList;
                }
                updateRegistration(2, viewModelDivideList);
                // A null view model or list field leaves viewModelDivideListGet null, and setList
                // receives that null.
                if (viewModelDivideList != null) {
                    viewModelDivideListGet = viewModelDivideList.get();
                }
            }
        }
        // Mask 0x60 matches the click-handler bit or invalidateAll.
        if ((dirtyFlags & 0x60L) != 0) {

                // With a null handler both listeners stay null, so the rows below get null click
                // listeners.
                if (clickHandler != null) {
                    // listener for clickHandler::onChooseVehicle, cached across rebinds
                    clickHandlerFirstListener = (((mClickHandlerOnClickFchzUtilBindingAdaptersBindClickAfterVerifyCheckingStatusAndEvent1 == null) ? (mClickHandlerOnClickFchzUtilBindingAdaptersBindClickAfterVerifyCheckingStatusAndEvent1 = new FirstClickListener()) : mClickHandlerOnClickFchzUtilBindingAdaptersBindClickAfterVerifyCheckingStatusAndEvent1).setHandler(clickHandler));
                    // listener for clickHandler::onChooseTime, cached across rebinds
                    clickHandlerSecondListener = (((mClickHandlerOnClickFchzUtilBindingAdaptersBindClickAfterVerifyCheckingStatusAndEvent == null) ? (mClickHandlerOnClickFchzUtilBindingAdaptersBindClickAfterVerifyCheckingStatusAndEvent = new SecondClickListener()) : mClickHandlerOnClickFchzUtilBindingAdaptersBindClickAfterVerifyCheckingStatusAndEvent).setHandler(clickHandler));
                }
        }
        // The text is set only when helpCount, the view model or invalidateAll changed.
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.divideContentCommon, viewModelHelpCountJavaLangObjectNullJavaLangStringViewStringResIdIntegerViewModelHelpCount);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The vehicle row gets the listener that forwards to onChooseVehicle, and the time row
            // gets the one that forwards to onChooseTime.
            this.divideContentPastVehicle.setOnClickListener(clickHandlerFirstListener);
            this.divideContentPastTime.setOnClickListener(clickHandlerSecondListener);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // Uses the selected value computed above, which is false when selected is missing.
            CommonBindingAdapter.setVisible(this.mboundView1, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // This step comes before setList in the same pass, so when both bits are set the
            // RecyclerView gets its adapter before the list.
            CommonBindingAdapter.setAdapter(this.mboundView5, adapter);
        }
        // Passes the current list snapshot, or null, to the same RecyclerView.
        if ((dirtyFlags & 0x4cL) != 0) {

            CommonBindingAdapter.setList(this.mboundView5, viewModelDivideListGet);
        }
    }
    // Listener Stub Implementations
    public static class SecondClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the handler the current binding pass assigned; clicks are routed to it.
         */
        public com.brimezo.channel.ui.page.mine.DivideFragment.DivideClickHandler value;
        /**
         * Returns this for a non-null handler and null otherwise, so a caller can pass the result
         * straight to setOnClickListener.
         */
        public SecondClickListener setHandler(com.brimezo.channel.ui.page.mine.DivideFragment.DivideClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChooseTime(arg0); 
        }
    }
    /**
     * Listener attached to divideContentPastVehicle; each click is forwarded to the handler's
     * onChooseVehicle.
     */
    public static class FirstClickListener implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.mine.DivideFragment.DivideClickHandler value;
        /**
         * Holds the handler the current binding pass assigned; clicks are routed to it.
         */
        public FirstClickListener setHandler(com.brimezo.channel.ui.page.mine.DivideFragment.DivideClickHandler value) {
            // Returns this for a non-null handler and null otherwise, the same contract as
            // SecondClickListener.setHandler.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChooseVehicle(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.helpCount
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel.divideList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): adapter
        flag 5 (0x20L): clickHandler
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
