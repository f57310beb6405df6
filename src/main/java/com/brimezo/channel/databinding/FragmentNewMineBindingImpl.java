/*
 * Keeps a coordinator-layout screen in step with three bound variables. A shared view model's user
 * LiveData fills the toolbar title, avatar, level text and phone text. A main view model's
 * LiveData toggles one icon's visibility, and a click handler is wired to two views. Setters and
 * LiveData change callbacks only OR bits into mDirtyFlags under the instance lock and request a
 * rebind. executeBindings later takes and clears those bits, re-reads only the sources whose mask
 * matches, re-registers the observed LiveData, pushes the values to the views and retargets the
 * cached listener stubs at the current handler.
 */
package com.brimezo.channel.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.aichejia.channel.R;
import com.blankj.utilcode.util.BarUtils;
import com.brimezo.channel.data.model.mine.User;
import com.brimezo.channel.ui.page.new_mine.NewMineFragment;
import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;
import com.brimezo.channel.vm.callback.SharedViewModel;
import com.brimezo.channel.vm.state.MainActivityViewModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentNewMineBindingImpl extends FragmentNewMineBinding  {

    /**
     * No layouts are included into this one, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views fill slots 8, 9 and 10, after the eight views tagged for binding at slots
        // 0 to 7, making up the 11 slots that mapBindings allocates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_level_icon, 8);
        sViewsWithIds.put(R.id.mine_get_prize, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;
    /**
     * Views that have binding expressions but no field in the base class: mboundView1 gets the
     * title, mboundView7 the visibility flag, and the root mboundView0 only gets top padding.
     */
    @NonNull
    public final CollapsingToolbarLayout mboundView1;
    @NonNull
    public final ImageView mboundView7;
    // variables
    public ActionDispatcherImpl mboundView1001NewMineFragmentOnScanClickAndroidViewViewOnClickListener;
    /**
     * These two stubs are created on the first pass that has a non-null handler and are reused
     * afterwards, so a rebind only swaps the handler inside them.
     */
    public ActionDispatcherImpl1 mboundView1001NewMineFragmentOnMessageClickAndroidViewViewOnClickListener;

    /**
     * Inflation path: mapBindings walks the root, fills an 11-slot array with the tagged views and
     * the ids in sViewsWithIds, then hands the array to the constructor below.
     */
    public FragmentNewMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentNewMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable slots: slot 0 for the main view model's LiveData
        // and slot 1 for the shared view model's user LiveData, matching
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (CircleImageView) bindings[2]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[6]
            , (RecyclerView) bindings[10]
            , (ImageButton) bindings[5]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Each bound view's layout-time binding tag is cleared once the view has been captured,
        // here and for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.contentFrame.setTag(null);
        this.actionButton.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with the full-refresh bit
                // 0x20. That bit sits in every mask executeBindings tests (0x26, 0x28, 0x31,
                // 0x20), so the next pass rebinds every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Pending work is judged only from this binding's own dirty bits, since there are no included
     * layouts to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for any id this layout does not
     * declare. A value of the wrong type for a known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setSharedViewModel((SharedViewModel) variable);
        }
        else if (9 == variableId) {
            setClickHandler((NewMineFragment.ActionDispatcher) variable);
        }
        else if (13 == variableId) {
            setMainViewModel((MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies only in mask 0x26, so a new shared view model recomputes just the title,
     * avatar, level text and phone text. notifyPropertyChanged(26) lets observers of this
     * binding's own properties see the change.
     */
    public void setSharedViewModel(@Nullable SharedViewModel sharedViewModel) {
        this.mSharedViewModel = sharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies only in mask 0x28. For example, dirty 0x8 gives 0x26&0x8 = 0, 0x28&0x8 = 0x8
     * and 0x31&0x8 = 0, so only the two click listeners are rebuilt.
     */
    public void setClickHandler(@Nullable NewMineFragment.ActionDispatcher clickHandler) {
        this.mNewMineHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x10 belongs to mask 0x31, so swapping the main view model re-reads its iconVisible
     * LiveData and moves the slot 0 registration to it.
     */
    public void setMainViewModel(@Nullable MainActivityViewModel mainViewModel) {
        this.mMainActivityViewModel = mainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the slot number given to
     * updateLiveDataRegistration, and a true result tells the base class to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeSharedViewModelUser((LiveData<User>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMainViewModelIsLoading(LiveData<Boolean> mainViewModelIsLoading, int fieldId) {
        // fieldId 0 stands for the whole observed value, and any other id is ignored. Bit 0x1 then
        // selects mask 0x31, so only the icon visibility is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSharedViewModelUser(LiveData<User> sharedViewModelUser, int fieldId) {
        // Bit 0x2 selects mask 0x26, so a new user value refreshes the title, avatar, level text
        // and phone text but not the listeners or the icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's rebind pass and touches only the views whose mask intersects the
     * pending bits.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a setter or LiveData change arriving
        // mid-pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass works from one consistent set
        // even if a setter runs meanwhile.
        SharedViewModel sharedViewModel = mSharedViewModel;
        NewMineFragment.ActionDispatcher clickHandler = mNewMineHandler;
        MainActivityViewModel mainActivityViewModel = mMainActivityViewModel;
        LiveData<Boolean> mainViewModelIsLoading = null;
        boolean mainViewModelIsLoadingGetValue = false;
        View.OnClickListener newMineFragmentOnScanClickAndroidViewViewOnClickListener = null;
        View.OnClickListener newMineFragmentOnMessageClickAndroidViewViewOnClickListener = null;
        boolean androidStringIsEmptyStringTopNameAndroidStringEmptyString = false;
        String sharedViewModelUserGetPortrait = null;
        User sharedViewModelUser = null;
        String sharedViewModelUserGetLevelDesc = null;
        LiveData<User> sharedViewModelUser1 = null;
        String androidStringTopNameAndroidStringEmptyString = null;
        String sharedViewModelUserGetPhone = null;
        String sharedViewModelUserGetName = null;

        // Mask 0x26 covers full refresh 0x20, a new shared view model 0x4 and a user LiveData
        // change 0x2.
        if ((dirtyFlags & 0x26L) != 0) {
                if (sharedViewModel != null) {
                    // read sharedViewModel.user
                    sharedViewModelUser1 = sharedViewModel.getUserLiveData();
                }
                // Re-registering slot 1 on each pass moves observation to the current LiveData, or
                // drops it when the view model or its LiveData is null, so a replaced view model
                // stops driving this binding.
                updateLiveDataRegistration(1, sharedViewModelUser1);


                if (sharedViewModelUser1 != null) {
                    // read sharedViewModel.user.getValue()
                    sharedViewModelUser = sharedViewModelUser1.getValue();
                }


                // A null view model, LiveData or user leaves all four strings null, and the views
                // below are then bound with null.
                if (sharedViewModelUser != null) {
                    // read sharedViewModel.user.getValue().getPortrait()
                    sharedViewModelUserGetPortrait = sharedViewModelUser.getPortrait();
                    // read sharedViewModel.user.getValue().getName()
                    sharedViewModelUserGetName = sharedViewModelUser.getName();
                    // read sharedViewModel.user.getValue().getPhone()
                    sharedViewModelUserGetPhone = sharedViewModelUser.getPhone();
                    // read sharedViewModel.user.getValue().getLevelDesc()
                    sharedViewModelUserGetLevelDesc = sharedViewModelUser.getLevelDesc();
                }
                // read android.text.TextUtils.isEmpty(sharedViewModel.user.getValue().getName())
                androidStringIsEmptyStringTopNameAndroidStringEmptyString = TextUtils.isEmpty(sharedViewModelUserGetName);
            // TextUtils.isEmpty treats null and zero-length alike. A user whose name has no
            // characters gets the nickname as title, while no user at all gives a null title.
            if((dirtyFlags & 0x26L) != 0) {
                if(androidStringIsEmptyStringTopNameAndroidStringEmptyString) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // the nickname stands in for an empty name
                androidStringTopNameAndroidStringEmptyString = ((androidStringIsEmptyStringTopNameAndroidStringEmptyString) ? ((sharedViewModelUser == null) ? null : sharedViewModelUser.getNickname()) : sharedViewModelUserGetName);
        }
        // Mask 0x28 covers full refresh 0x20 and a new click handler 0x8.
        if ((dirtyFlags & 0x28L) != 0) {
                // With a null handler both listener values stay null, so the views below have
                // their click listeners cleared. Otherwise each cached stub is made on first use
                // and pointed at the current handler.
                if (clickHandler != null) {
                    // read clickHandler::onScanClick
                    newMineFragmentOnScanClickAndroidViewViewOnClickListener = (((mboundView1001NewMineFragmentOnScanClickAndroidViewViewOnClickListener == null) ? (mboundView1001NewMineFragmentOnScanClickAndroidViewViewOnClickListener = new ActionDispatcherImpl()) : mboundView1001NewMineFragmentOnScanClickAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onMessageClick
                    newMineFragmentOnMessageClickAndroidViewViewOnClickListener = (((mboundView1001NewMineFragmentOnMessageClickAndroidViewViewOnClickListener == null) ? (mboundView1001NewMineFragmentOnMessageClickAndroidViewViewOnClickListener = new ActionDispatcherImpl1()) : mboundView1001NewMineFragmentOnMessageClickAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // Mask 0x31 covers full refresh 0x20, a new main view model 0x10 and a change on its
        // LiveData 0x1.
        if ((dirtyFlags & 0x31L) != 0) {
                // The LiveData observed in slot 0 is the view model's iconVisible field.
                if (mainActivityViewModel != null) {
                    // read mainViewModel.isLoading
                    mainViewModelIsLoading = mainActivityViewModel.iconVisible;
                }
                // Slot 0 is registered the same way as slot 1 above. safeUnbox then turns a null
                // LiveData or a null value into false.
                updateLiveDataRegistration(0, mainViewModelIsLoading);


                // read mainViewModel.isLoading.getValue()
                mainViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(mainViewModelIsLoading != null ? mainViewModelIsLoading.getValue() : null);
        }

        // No variable feeds the root's top padding, so only a full refresh applies the status-bar
        // height to it.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.mboundView0, BarUtils.getStatusBarHeight());
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.mboundView1.setTitle(androidStringTopNameAndroidStringEmptyString);
            // The avatar is loaded from the portrait string, with the default-user drawable passed
            // for both drawable arguments of the shared adapter.
            CommonBindingAdapter.loadImage(this.avatarImage, sharedViewModelUserGetPortrait, 0, AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_default_user), AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_default_user));
            // The view held in nameText receives the level description, not the name.
            TextViewBindingAdapter.setText(this.nameText, sharedViewModelUserGetLevelDesc);

                CommonBindingAdapter.setPhoneText(this.phoneText, sharedViewModelUserGetPhone);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // false, which includes every null case above, goes straight to the visibility
            // adapter.
            CommonBindingAdapter.setVisible(this.mboundView7, mainViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // contentFrame dispatches to onScanClick and actionButton to onMessageClick, through
            // the stubs below.
            this.contentFrame.setOnClickListener(newMineFragmentOnScanClickAndroidViewViewOnClickListener);
            this.actionButton.setOnClickListener(newMineFragmentOnMessageClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ActionDispatcherImpl1 implements View.OnClickListener {
        public NewMineFragment.ActionDispatcher value;
        /**
         * Returning null for a null handler lets the caller pass the result straight to
         * setOnClickListener, which clears the listener.
         */
        public ActionDispatcherImpl1 setValue(NewMineFragment.ActionDispatcher value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // A stub is only attached after setValue stored a non-null handler, because
            // executeBindings calls setValue only when its handler is non-null.
            this.value.onMessageClick(arg0);
        }
    }
    /**
     * Same pattern as ActionDispatcherImpl1, but clicks are forwarded to onScanClick.
     */
    public static class ActionDispatcherImpl implements View.OnClickListener {
        public NewMineFragment.ActionDispatcher value;
        public ActionDispatcherImpl setValue(NewMineFragment.ActionDispatcher value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onScanClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
