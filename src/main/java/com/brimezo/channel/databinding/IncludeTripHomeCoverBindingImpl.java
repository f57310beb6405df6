/*
 * Binds the trip home cover layout to three variables: a shared view model that supplies the user,
 * a click handler, and a trip view model that supplies active info and countdown visibility.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, then refreshes only the views whose masks
 * match. Three LiveData sources are watched through registration slots 0 to 2, and onFieldChange
 * maps each slot back to its dirty bit. Clicks go through two reused listener objects that call
 * the handler and then report the click to the Sensors Data tracker.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimezo.channel.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;

public class IncludeTripHomeCoverBindingImpl extends IncludeTripHomeCoverBinding {

    /**
     * No included layouts are mapped for this layout, so mapBindings gets null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views with layout ids but no binding expressions are placed in binding slots 6, 7
        // and 8, found by id; slots 0 to 5 are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cover_image, 6);
        sViewsWithIds.put(R.id.action_view, 7);
        sViewsWithIds.put(R.id.title_view, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView openText;
    /**
     * Created on first use in executeBindings and kept afterwards, so later rebinds only swap its
     * target; it stays null until a non-null fragment is bound.
     */
    @Nullable
    public CoverSecondClickListener mHandlerOnRetryClickAndroidViewViewOnClickListener;
    @Nullable
    public CoverFirstClickListener mHandlerOnNoticeClickAndroidViewViewOnClickListener;

    public IncludeTripHomeCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8, match the highest index read in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public IncludeTripHomeCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData registration slots, matching slots 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange; the four views go to the parent in its
        // parameter order, which is why the indexes run 6, 8, 5, 7.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (com.brimezo.channel.ui.view.MarqueeView) bindings[8]
            , (com.brimezo.channel.ui.view.NowOpenButton) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view; the same is done for
        // every tagged view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.openText = (android.widget.TextView) bindings[4];
        this.openText.setTag(null);
        this.nowOpen.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which also replaces the all-ones starting value of
                // mDirtyFlags; 0x40 is enough because every top-level mask in executeBindings
                // includes it.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it at once, so several changes made
        // together lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or LiveData change until executeBindings copies and
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter; any other id returns false so the caller knows this
        // layout has no such variable, and a value of the wrong type fails on the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (38 == variableId) {
            setSharedViewModel((com.brimezo.channel.vm.callback.SharedViewModel) variable);
        }
        else if (6 == variableId) {
            setFragment((com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler) variable);
        }
        else if (50 == variableId) {
            setViewModel((com.brimezo.channel.vm.umb.TripActiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharedViewModel(@Nullable com.brimezo.channel.vm.callback.SharedViewModel SharedViewModel) {
        // The field is stored before the dirty bit is set, so the next pass reads the new object.
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // 0x8 only matches mask 0x4c, so only the avatar and the name text are recomputed and
            // the user LiveData registration is moved to the new view model.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id that setVariable routes to this setter.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x10 only matches mask 0x50, so a new fragment just rewires the two click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brimezo.channel.vm.umb.TripActiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 matches masks 0x61 and 0x62, so the weekly task row and nowOpen visibility
            // refresh and registration slots 0 and 1 move to the new view model's LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument given to updateLiveDataRegistration in
        // executeBindings; a true result tells the base class to schedule a rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActiveInfo((androidx.lifecycle.MutableLiveData<com.brimezo.channel.ui.page.ubm.bean.ActiveInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelCountdownVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSharedViewModelUserLiveData((androidx.lifecycle.LiveData<com.brimezo.channel.data.model.mine.User>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelActiveInfo(androidx.lifecycle.MutableLiveData<com.brimezo.channel.ui.page.ubm.bean.ActiveInfo> ViewModelActiveInfo, int fieldId) {
        // LiveData changes arrive with field id 0, so only that id marks the binding dirty; any
        // other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches masks 0x63 and 0x61, so only the weekly task row visibility is
                    // recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCountdownVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCountdownVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches masks 0x63 and 0x62, so only nowOpen visibility is recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSharedViewModelUserLiveData(androidx.lifecycle.LiveData<com.brimezo.channel.data.model.mine.User> SharedViewModelUserLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 matches mask 0x4c, so only the avatar and name text are recomputed.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are only used within a section that runs, because each view update below
        // is guarded by the same mask as the section that computes its value.
        int viewModelActiveInfoWeeklyTaskSExt1 = 0;
        com.brimezo.channel.vm.callback.SharedViewModel sharedViewModel = mSharedViewModel;
        boolean isEmpty = false;
        com.brimezo.channel.data.model.mine.User sharedViewModelUserLiveDataGetValue = null;
        int viewModelCountdownVisibilityViewVISIBLEViewGONE = 0;
        com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler fragment = mFragment;
        com.brimezo.channel.vm.umb.TripActiveViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCountdownVisibility = null;
        androidx.lifecycle.LiveData<com.brimezo.channel.data.model.mine.User> sharedViewModelUserLiveData = null;
        java.lang.String sharedViewModelUserLiveDataGetValuePortrait = null;
        com.brimezo.channel.ui.page.ubm.bean.ActiveInfo viewModelActiveInfoGetValue = null;
        androidx.lifecycle.LiveData<com.brimezo.channel.ui.page.ubm.bean.ActiveInfo> viewModelActiveInfo = null;
        java.lang.String fragmentInt1 = null;
        java.lang.String sharedViewModelUserLiveDataGetValueName = null;
        boolean viewModelActiveInfoWeeklyTasks = false;
        java.lang.String sharedViewModelUserLiveDataGetValueNickName = null;
        boolean viewModelCountdownVisibilityInt0 = false;
        CoverSecondClickListener fragmentOnRetryClick = null;
        CoverFirstClickListener fragmentOnNoticeClick = null;

        // Runs for invalidate all, a new shared view model or a user change; for example, after
        // setSharedViewModel alone the flags are 0x8, so this section runs and the trip view model
        // section is skipped.
        if ((dirtyFlags & 0x4cL) != 0) {

                // read sharedViewModel.userLiveData
                sharedViewModelUserLiveData = (sharedViewModel != null) ? sharedViewModel.getUserLiveData() : null;
                // Points slot 2 at the current user LiveData so later user changes come back
                // through onFieldChange case 2; a null source drops the observer for that slot.
                updateLiveDataRegistration(2, sharedViewModelUserLiveData);


                // read sharedViewModel.userLiveData.getValue()
                sharedViewModelUserLiveDataGetValue = (sharedViewModelUserLiveData != null) ? sharedViewModelUserLiveData.getValue() : null;

                // With no view model, no LiveData or no value, portrait and name stay null, and
                // isEmpty below becomes true.
                if(sharedViewModelUserLiveDataGetValue != null) {
                    // read sharedViewModel.userLiveData.getValue().portrait
                    sharedViewModelUserLiveDataGetValuePortrait = sharedViewModelUserLiveDataGetValue.getPortrait();
                    // read sharedViewModel.userLiveData.getValue().name
                    sharedViewModelUserLiveDataGetValueName = sharedViewModelUserLiveDataGetValue.getName();
                }


                // read TextUtils.isEmpty(sharedViewModel.userLiveData.getValue().name)
                isEmpty = android.text.TextUtils.isEmpty(sharedViewModelUserLiveDataGetValueName);
            // Records the branch in 0x100 when the name is empty and 0x80 otherwise; 0x100 is what
            // allows the nickname read further down.
            if((dirtyFlags & 0x4cL) != 0) {
                if(isEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Covers both trip view model LiveData sources; the inner masks keep a change to one
        // source from re-reading the other.
        if ((dirtyFlags & 0x63L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // read ViewModel.activeInfo
                    viewModelActiveInfo = (viewModel != null) ? viewModel.getActiveInfo() : null;
                    // Slot 0 follows the active info LiveData of the current view model, or is
                    // dropped when there is none.
                    updateLiveDataRegistration(0, viewModelActiveInfo);


                    // read ViewModel.activeInfo.getValue()
                    viewModelActiveInfoGetValue = (viewModelActiveInfo != null) ? viewModelActiveInfo.getValue() : null;


                    // read ViewModel.activeInfo.getValue().weeklyTasks
                    viewModelActiveInfoWeeklyTasks = (viewModelActiveInfoGetValue != null) ? viewModelActiveInfoGetValue.isWeeklyTasks() : false;
                // A missing view model, LiveData or value all leave weeklyTasks false, so the row
                // ends up GONE.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelActiveInfoWeeklyTasks) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewModel.activeInfo.getValue().weeklyTasks ? View.VISIBLE : View.GONE
                    viewModelActiveInfoWeeklyTaskSExt1 = (viewModelActiveInfoWeeklyTasks) ? (View.VISIBLE) : (View.GONE);
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    // read ViewModel.countdownVisibility
                    viewModelCountdownVisibility = (viewModel != null) ? viewModel.getCountdownVisibleLive() : null;
                    // Slot 1 follows the countdown LiveData, matching onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelCountdownVisibility);


                    // read ViewModel.countdownVisibility.getValue()
                    viewModelCountdownVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox((viewModelCountdownVisibility != null) ? viewModelCountdownVisibility.getValue() : null);
                // safeUnbox turns a null Boolean into false, so an unset countdown hides nowOpen
                // instead of failing on unboxing.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelCountdownVisibilityInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewModel.countdownVisibility.getValue() ? View.VISIBLE : View.GONE
                    viewModelCountdownVisibilityViewVISIBLEViewGONE = ((viewModelCountdownVisibilityInt0) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // The nickname is read only when the name was empty, so it stays null otherwise, where it
        // is not shown.
        if ((dirtyFlags & 0x100L) != 0) {

                // read sharedViewModel.userLiveData.getValue().nickname
                sharedViewModelUserLiveDataGetValueNickName = (sharedViewModelUserLiveDataGetValue != null) ? sharedViewModelUserLiveDataGetValue.getNickname() : null;
        }
        // Example: a user with name null or an empty string shows the nickname, while a user with
        // name "A" shows "A"; with no user both are null and the text is cleared.
        if ((dirtyFlags & 0x4cL) != 0) {
                // read TextUtils.isEmpty(sharedViewModel.userLiveData.getValue().name) ? sharedViewModel.userLiveData.getValue().nickname : sharedViewModel.userLiveData.getValue().name
                fragmentInt1 = ((isEmpty) ? (sharedViewModelUserLiveDataGetValueNickName) : (sharedViewModelUserLiveDataGetValueName));
        }
        if ((dirtyFlags & 0x4cL) != 0) {
                // Loads the portrait, which is null when there is no user, into the circle view,
                // passing ic_default_user for both drawable arguments; each drawable is resolved
                // from the view's own context.
                CommonBindingAdapter.loadCircleImage(this.mboundView1, sharedViewModelUserLiveDataGetValuePortrait, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_default_user), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_default_user), 0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fragmentInt1);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // The weekly task row is VISIBLE only when weeklyTasks is true and GONE in every
                // other case.
                this.mboundView3.setVisibility(viewModelActiveInfoWeeklyTaskSExt1);
        }
        // Runs for invalidate all or a new fragment; with a null fragment both listener locals
        // stay null, so both views are set to a null listener.
        if ((dirtyFlags & 0x50L) != 0) {
                // setValue returns the listener itself here because fragment is non-null, so the
                // same cached object is kept and only its target changes.
                if ((fragment) != null) {
                    // read fragment::onNoticeClick
                    fragmentOnNoticeClick = (((mHandlerOnNoticeClickAndroidViewViewOnClickListener == null) ? (mHandlerOnNoticeClickAndroidViewViewOnClickListener = new CoverFirstClickListener()) : mHandlerOnNoticeClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onRetryClick
                    fragmentOnRetryClick = (((mHandlerOnRetryClickAndroidViewViewOnClickListener == null) ? (mHandlerOnRetryClickAndroidViewViewOnClickListener = new CoverSecondClickListener()) : mHandlerOnRetryClickAndroidViewViewOnClickListener).setValue(fragment));
                }

                // openText forwards to onRetryClick and nowOpen to onNoticeClick.
                this.openText.setOnClickListener(fragmentOnRetryClick);
                this.nowOpen.setOnClickListener(fragmentOnNoticeClick);
        }
        // Visibility of nowOpen is driven by the countdown LiveData, separately from its click
        // listener.
        if ((dirtyFlags & 0x62L) != 0) {
                this.nowOpen.setVisibility(viewModelCountdownVisibilityViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class CoverSecondClickListener implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to, replaced on each rebind that has a non-null
         * fragment.
         */
        public com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler value;
        public CoverSecondClickListener setValue(com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler value) {
            this.value = value;
            // A null value returns null, so the caller gets no listener instead of one with no
            // target.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The handler runs first and the click is reported afterwards, so if the handler
            // throws, the tracking call is not reached.
            this.value.onRetryClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Same pattern as the retry listener, but it forwards to onNoticeClick.
     */
    public static class CoverFirstClickListener implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler value;
        public CoverFirstClickListener setValue(com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            this.value.onNoticeClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.activeInfo
        flag 1 (0x2L): viewModel.countdownVisibility
        flag 2 (0x4L): sharedViewModel.userLiveData
        flag 3 (0x8L): sharedViewModel
        flag 4 (0x10L): fragment
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): user name is not empty
        flag 8 (0x100L): user name is empty
        flag 9 (0x200L): viewModel.activeInfo.getValue().weeklyTasks is false
        flag 10 (0x400L): viewModel.activeInfo.getValue().weeklyTasks is true
        flag 11 (0x800L): viewModel.countdownVisibility.getValue() is false
        flag 12 (0x1000L): viewModel.countdownVisibility.getValue() is true
    flag mapping end*/
}
