/*
 * Connects the mine-page layout to its data: it locates the bound views, records which inputs have
 * changed in a bit mask, and writes only the affected values into the views when a rebind runs.
 * The three setters and the two observed LiveData values each set their own dirty bit and schedule
 * a rebind. executeBindings takes a snapshot of the mask and clears it under the lock, works out
 * the title text, the icon visibility and the header click handler, then applies them. The
 * included customer-service binding is invalidated, given the lifecycle owner, checked for pending
 * work and executed together with this binding.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.aichejia.channel.R;

import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.BR;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight view slots in total; the frame container at slot 1 includes the customer-service
        // layout, whose binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
            new String[] {"layout_customer_service"},
            new int[] {4},
            new int[] {R.layout.layout_customer_service});
        // These views only have ids and take no bound values; they are placed in slots 5 to 7 of
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_list, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.avatar_image, 7);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.ImageView mboundView3;
    // listeners
    public FirstClickListenerImpl mMineListenerOnHeaderClickAndroidViewViewOnClickListener;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an eight-slot array that the next constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching cases 0 and 1 in onFieldChange;
        // the view arguments must stay in the superclass constructor's order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (com.brimezo.channel.databinding.LayoutCustomerServiceBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tag removes the marker used to find the view while it was being mapped.
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.customerServiceLayout);
        this.frameContainer.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but every branch in executeBindings tests a mask
                // that contains 0x20 (0x29, 0x26, 0x30, 0x20), so everything is recomputed; 0x80
                // follows from the 0x29 branch.
                mDirtyFlags = 0x20L;
        }
        customerServiceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both this binding and the included one must be idle before the method reports no
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customerServiceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids that are not recognised return false and leave every field unchanged.
        boolean variableSet = true;
        if (BR.mainViewModel == variableId) {
            setMainActivityViewModel((com.brimezo.channel.vm.state.MainActivityViewModel) variable);
        }
        else if (BR.sm == variableId) {
            setSharedViewModel((com.brimezo.channel.vm.callback.SharedViewModel) variable);
        }
        else if (BR.eventHandler == variableId) {
            setMineListener((com.brimezo.channel.ui.page.mine.MineFragment.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainActivityViewModel(@Nullable com.brimezo.channel.vm.state.MainActivityViewModel MainActivityViewModel) {
        this.mMainActivityViewModel = MainActivityViewModel;
        synchronized(this) {
            // Bit 0x4 is part of the 0x26 mask, so a new view model re-reads icon visibility;
            // likewise 0x8 feeds 0x29 (title) and 0x10 feeds 0x30 (click listener).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    public void setSharedViewModel(@Nullable com.brimezo.channel.vm.callback.SharedViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sm);
        super.requestRebind();
    }
    public void setMineListener(@Nullable com.brimezo.channel.ui.page.mine.MineFragment.ActionHandler MineListener) {
        this.mMineListener = MineListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that its LiveData observers follow the same
        // lifecycle.
        customerServiceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the user LiveData
        // and 1 is icon visibility; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelUserLiveData((androidx.lifecycle.LiveData<com.brimezo.channel.data.model.mine.User>) object, fieldId);
            case 1 :
                return onChangeMainActivityViewModelIconVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSharedViewModelUserLiveData(androidx.lifecycle.LiveData<com.brimezo.channel.data.model.mine.User> SharedViewModelUserLiveData, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; other field ids return false
        // and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMainActivityViewModelIconVisible(androidx.lifecycle.LiveData<java.lang.Boolean> MainActivityViewModelIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the mask is cleared under the lock before work starts, a change that arrives
            // during the pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nicknameBase = null;
        boolean userNickNameIsEmpty = false;
        com.brimezo.channel.data.model.mine.User userModel = null;
        com.brimezo.channel.vm.state.MainActivityViewModel activityViewModel = mMainActivityViewModel;
        com.brimezo.channel.vm.callback.SharedViewModel sharedViewModel = mSharedViewModel;
        com.brimezo.channel.ui.page.mine.MineFragment.ActionHandler mineListener = mMineListener;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelIconVisible = null;
        boolean activityViewModelIconVisibleValue = false;
        androidx.lifecycle.LiveData<com.brimezo.channel.data.model.mine.User> sharedViewModelUserLiveData = null;
        java.lang.String userNickNameIsEmptyNicknameUserModelName = null;
        java.lang.String userModelName = null;
        FirstClickListenerImpl mineListenerOnHeaderClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x29L) != 0) {

                if (sharedViewModel != null) {
                    // read sharedViewModel.userLiveData
                    sharedViewModelUserLiveData = sharedViewModel.getUserLiveData();
                }
                // Re-registers slot 0 to the current LiveData, or to null, so replacing the shared
                // view model moves the observer.
                updateLiveDataRegistration(0, sharedViewModelUserLiveData);


                if (sharedViewModelUserLiveData != null) {
                    // read sharedViewModel.userLiveData.getValue()
                    userModel = sharedViewModelUserLiveData.getValue();
                }


                if (userModel != null) {
                    // read userModel.name
                    userModelName = userModel.getName();
                }


                // read TextUtils.isEmpty(userModel.name)
                userNickNameIsEmpty = android.text.TextUtils.isEmpty(userModelName);
            // Picks the title source: 0x80 means the nickname is needed and 0x40 means the name is
            // used. For example, a name of "" or null makes isEmpty true, sets 0x80, and the
            // nickname is read below.
            if((dirtyFlags & 0x29L) != 0) {
                if(userNickNameIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {

                if (activityViewModel != null) {
                    // read activityViewModel.iconVisible
                    activityViewModelIconVisible = activityViewModel.iconVisible;
                }
                updateLiveDataRegistration(1, activityViewModelIconVisible);


                // read activityViewModel.iconVisible.getValue()
                activityViewModelIconVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIconVisible != null ? activityViewModelIconVisible.getValue() : null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                if (mineListener != null) {
                    // read mineListener::onHeaderClick
                    mineListenerOnHeaderClickAndroidViewViewOnClickListener = (((mMineListenerOnHeaderClickAndroidViewViewOnClickListener == null) ? (mMineListenerOnHeaderClickAndroidViewViewOnClickListener = new FirstClickListenerImpl()) : mMineListenerOnHeaderClickAndroidViewViewOnClickListener).setValue(mineListener));
                }
        }
        if((dirtyFlags & 0x80L) != 0) {



                if (userModel != null) {
                    // read userModel.nickname
                    nicknameBase = userModel.getNickname();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

                // read (TextUtils.isEmpty(userModel.name)) ? (userModel.nickname) : (userModel.name)
                userNickNameIsEmptyNicknameUserModelName = ((userNickNameIsEmpty) ? (nicknameBase) : (userModelName));
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Bit 0x20 is set only by invalidateAll, so the status-bar top padding is applied once
            // for each full invalidation.
            ViewBindingAdapter.setPaddingTop(this.coordinatorLayout, BarUtils.getStatusBarHeight());
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.frameContainer.setOnClickListener(mineListenerOnHeaderClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // mboundView3 is the image in slot 3.
            CommonBindingAdapter.setVisible(this.mboundView3, activityViewModelIconVisibleValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, userNickNameIsEmptyNicknameUserModelName);
        }
        // Runs after this binding's own views are updated.
        executeBindingsOn(customerServiceLayout);
    }

    // Listener Stub Implementations
    public static class FirstClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that receives forwarded header clicks.
         */
        public com.brimezo.channel.ui.page.mine.MineFragment.ActionHandler value;
        public FirstClickListenerImpl setValue(com.brimezo.channel.ui.page.mine.MineFragment.ActionHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener at all, rather
            // than one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This expects value to be set, which is the case whenever setValue returned this
            // instance.
            this.value.onHeaderClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharedViewModel.userLiveData
        flag 1 (0x2L): activityViewModel.iconVisible
        flag 2 (0x4L): activityViewModel
        flag 3 (0x8L): sharedViewModel
        flag 4 (0x10L): mineListener
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): userModel.name is not empty
        flag 7 (0x80L): userModel.nickname
    flag mapping end*/
}
