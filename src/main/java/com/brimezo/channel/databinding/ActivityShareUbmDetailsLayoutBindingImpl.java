/*
 * Fills the trip share screen from a SharedViewModel and a click handler, recording what changed
 * in mDirtyFlags. setSharedViewModel, setTripShareActions and a change in the view model's user
 * LiveData each set their own bit and request a rebind. executeBindings then takes and clears the
 * bits under the lock and updates only the affected views; bit 0x8 from invalidateAll forces both
 * halves. The user half loads the portrait into the avatar and shows the name or the nickname. The
 * handler half wires three reusable listener objects that forward clicks to the handler and report
 * them to SensorsDataAutoTrackHelper.
 */
package com.brimezo.channel.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimezo.channel.R;

import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;

public class ActivityShareUbmDetailsLayoutBindingImpl extends ActivityShareUbmDetailsLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that take no bound value to slots 6 to 24. Slots 1 to 5 hold the
        // views that do take values and are found by their tags during mapping; slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bottom, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.rl_share, 8);
        sViewsWithIds.put(R.id.ll_card_view, 9);
        sViewsWithIds.put(R.id.iv_map, 10);
        sViewsWithIds.put(R.id.recycleview, 11);
        sViewsWithIds.put(R.id.view_score_top, 12);
        sViewsWithIds.put(R.id.tv_trip_date, 13);
        sViewsWithIds.put(R.id.ll_trip_basic, 14);
        sViewsWithIds.put(R.id.item_total_mileage, 15);
        sViewsWithIds.put(R.id.item_duration, 16);
        sViewsWithIds.put(R.id.item_high_speed, 17);
        sViewsWithIds.put(R.id.item_average_speed, 18);
        sViewsWithIds.put(R.id.ll_point_lay, 19);
        sViewsWithIds.put(R.id.ll_point, 20);
        sViewsWithIds.put(R.id.tv_red_point, 21);
        sViewsWithIds.put(R.id.tv_green_point, 22);
        sViewsWithIds.put(R.id.tv_start_point, 23);
        sViewsWithIds.put(R.id.tv_end_point, 24);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    public TripShareCardClickListener mTripShareActionsOnShareWechatClickAndroidViewViewOnClickListener;
    /**
     * Each listener object is created the first time a handler arrives and is then kept, so later
     * rebinds only swap the handler stored inside it. The class, not the field name, decides which
     * handler method runs.
     */
    public TripShareTextClickListener mTripShareActionsOnCloseClickAndroidViewViewOnClickListener;
    public TripShareItemClickListener mTripShareActionsOnShareTimelineClickAndroidViewViewOnClickListener;

    public ActivityShareUbmDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover the root at 0 through the highest mapped index, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityShareUbmDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, for the user LiveData that
        // onFieldChange watches.
        super(bindingComponent, root, 1
            , (com.brimezo.channel.ui.view.ubm.details.TripShareItemView) bindings[18]
            , (com.brimezo.channel.ui.view.ubm.details.TripShareItemView) bindings[16]
            , (com.brimezo.channel.ui.view.ubm.details.TripShareItemView) bindings[17]
            , (com.brimezo.channel.ui.view.ubm.details.TripShareItemView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.brimezo.channel.ui.view.ubm.details.TripShareScoreView) bindings[12]
            );
        // Clears the mapping tags on the root and on the five views that receive values or
        // listeners. This happens before setRootTag stores the binding on the root and
        // invalidateAll schedules the first full pass.
        this.avatarImage.setTag(null);
        this.tripInfoLayout.setTag(null);
        this.cardActionLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareTextView.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Both rebind masks, 0xb and 0xc, include it, so
                // the next pass refreshes the user views and the listeners together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings takes the flags, and true again after
            // any setter call or user change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 and 8 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (38 == variableId) {
            setSharedViewModel((com.brimezo.channel.vm.callback.SharedViewModel) variable);
        }
        else if (8 == variableId) {
            setTripShareActions((com.brimezo.channel.ui.page.ubm.TripShareResultActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharedViewModel(@Nullable com.brimezo.channel.vm.callback.SharedViewModel SharedViewModel) {
        // Sets bit 0x2, which lies inside the 0xb mask. The next pass therefore re-reads the user
        // LiveData from the new view model and re-registers slot 0 on it.
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setTripShareActions(@Nullable com.brimezo.channel.ui.page.ubm.TripShareResultActivity.ClickHandler TripShareActions) {
        // Sets bit 0x4, which lies only inside the 0xc mask, so the next pass rewires the click
        // listeners without touching the user views.
        this.mTripShareActions = TripShareActions;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the user LiveData registered in executeBindings, is watched.
        // Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelUser((androidx.lifecycle.LiveData<com.brimezo.channel.data.model.mine.User>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSharedViewModelUser(androidx.lifecycle.LiveData<com.brimezo.channel.data.model.mine.User> SharedViewModelUser, int fieldId) {
        // LiveData reports its changes with fieldId 0. This sets bit 0x1, so only the avatar and
        // name text refresh.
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
        // Copies and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.brimezo.channel.data.model.mine.User> sharedViewModelUserGetValue = null;
        boolean sharedViewModelUserNameIsEmpty = false;
        java.lang.String sharedViewModelUserGetNickname = null;
        android.graphics.drawable.Drawable sharedViewModelUserBooleanAvatarImageAndroidDrawableIcDefaultUserSharedViewModelUserBooleanAvatarImageAndroidDrawableIcDefaultUser = null;
        java.lang.String sharedViewModelUserName = null;
        android.graphics.drawable.Drawable sharedViewModelUserBooleanAvatarImageAndroidDrawableIcDefaultUser = null;
        java.lang.String sharedViewModelUserPortrait = null;
        com.brimezo.channel.vm.callback.SharedViewModel sharedViewModel = mSharedViewModel;
        com.brimezo.channel.ui.page.ubm.TripShareResultActivity.ClickHandler tripShareActions = mTripShareActions;
        com.brimezo.channel.data.model.mine.User sharedViewModelUser = null;
        TripShareItemClickListener tripShareActionsOnShareTimelineClickAndroidViewViewOnClickListener = null;
        TripShareCardClickListener tripShareActionsOnShareWechatClickAndroidViewViewOnClickListener = null;
        TripShareTextClickListener tripShareActionsOnCloseClickAndroidViewViewOnClickListener = null;

        // 0xb is 0x1 | 0x2 | 0x8: the user LiveData changed, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0xbL) != 0) {



                if (sharedViewModel != null) {
                    // read sharedViewModel.user
                    sharedViewModelUserGetValue = sharedViewModel.getUserLiveData();
                }
                // Points local field 0 at the current LiveData so that its changes reach
                // onFieldChange. With no view model, null is passed and the slot is left watching
                // nothing.
                updateLiveDataRegistration(0, sharedViewModelUserGetValue);


                if (sharedViewModelUserGetValue != null) {
                    // read sharedViewModel.user.value
                    sharedViewModelUser = sharedViewModelUserGetValue.getValue();
                }


                if (sharedViewModelUser != null) {
                    // read sharedViewModel.user.value.portrait
                    sharedViewModelUserPortrait = sharedViewModelUser.getPortrait();
                    // read sharedViewModel.user.value.name
                    sharedViewModelUserName = sharedViewModelUser.getName();
                }


                // read TextUtils.isEmpty(sharedViewModel.user.value.name)
                sharedViewModelUserNameIsEmpty = TextUtils.isEmpty(sharedViewModelUserName);
            // Records the name test in the local flags: 0x20 when the name is empty, 0x10
            // otherwise. The nickname is read only in the 0x20 case. With the name "Ann", 0x10 is
            // set and getNickname is never called. With "" or null, including when there is no
            // user, 0x20 leads to the nickname read below.
            if((dirtyFlags & 0xbL) != 0) {
                if(sharedViewModelUserNameIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // Resolves, from the avatar's own context, the two drawables passed to loadImage
                // below.
                sharedViewModelUserBooleanAvatarImageAndroidDrawableIcDefaultUser = ((sharedViewModelUserNameIsEmpty) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_default_user) : androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_default_user));
                sharedViewModelUserBooleanAvatarImageAndroidDrawableIcDefaultUserSharedViewModelUserBooleanAvatarImageAndroidDrawableIcDefaultUser = ((sharedViewModelUserNameIsEmpty) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_default_user) : androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_default_user));
        }
        // 0xc is 0x4 | 0x8: the handler was replaced or everything was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null handler these locals stay null, so the setOnClickListener calls
                // below remove all three listeners.
                if (tripShareActions != null) {
                    // read tripShareActions::onShareTimelineClick
                    tripShareActionsOnShareTimelineClickAndroidViewViewOnClickListener = (((mTripShareActionsOnShareTimelineClickAndroidViewViewOnClickListener == null) ? (mTripShareActionsOnShareTimelineClickAndroidViewViewOnClickListener = new TripShareItemClickListener()) : mTripShareActionsOnShareTimelineClickAndroidViewViewOnClickListener).setValue(tripShareActions));
                    // read tripShareActions::onShareWechatClick
                    tripShareActionsOnShareWechatClickAndroidViewViewOnClickListener = (((mTripShareActionsOnShareWechatClickAndroidViewViewOnClickListener == null) ? (mTripShareActionsOnShareWechatClickAndroidViewViewOnClickListener = new TripShareCardClickListener()) : mTripShareActionsOnShareWechatClickAndroidViewViewOnClickListener).setValue(tripShareActions));
                    // read tripShareActions::onCloseClick
                    tripShareActionsOnCloseClickAndroidViewViewOnClickListener = (((mTripShareActionsOnCloseClickAndroidViewViewOnClickListener == null) ? (mTripShareActionsOnCloseClickAndroidViewViewOnClickListener = new TripShareTextClickListener()) : mTripShareActionsOnCloseClickAndroidViewViewOnClickListener).setValue(tripShareActions));
                }
        }
        // Reached only when the name was empty above. If there is no user, the nickname stays null
        // and setText receives null.
        if ((dirtyFlags & 0x20L) != 0) {

                if (sharedViewModelUser != null) {
                    // read sharedViewModel.user.value.nickname
                    sharedViewModelUserGetNickname = sharedViewModelUser.getNickname();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // the name is shown when present, the nickname otherwise
            if (!sharedViewModelUserNameIsEmpty) {
                sharedViewModelUserGetNickname = sharedViewModelUserName;
            }

            // Runs on every user-half pass, even with no user. In that case the avatar gets a null
            // portrait and the name text gets null.
            CommonBindingAdapter.loadImage(this.avatarImage, sharedViewModelUserPortrait, 0, sharedViewModelUserBooleanAvatarImageAndroidDrawableIcDefaultUser, sharedViewModelUserBooleanAvatarImageAndroidDrawableIcDefaultUserSharedViewModelUserBooleanAvatarImageAndroidDrawableIcDefaultUser, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, sharedViewModelUserGetNickname);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Each view routes to a different handler method: tripInfoLayout to
            // onShareTimelineClick, cardActionLayout to onShareWechatClick, and shareTextView to
            // onCloseClick.
            this.tripInfoLayout.setOnClickListener(tripShareActionsOnShareTimelineClickAndroidViewViewOnClickListener);
            this.cardActionLayout.setOnClickListener(tripShareActionsOnShareWechatClickAndroidViewViewOnClickListener);
            this.shareTextView.setOnClickListener(tripShareActionsOnCloseClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class TripShareTextClickListener implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.ubm.TripShareResultActivity.ClickHandler value;
        /**
         * Returns null for a null handler and this object otherwise, so the result can go straight
         * to setOnClickListener.
         */
        public TripShareTextClickListener setValue(com.brimezo.channel.ui.page.ubm.TripShareResultActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards the click to onCloseClick, then reports it to SensorsDataAutoTrackHelper.
            // value is set by setValue before the listener is attached.
            this.value.onCloseClick(arg0); 
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same shape as TripShareTextClickListener, but forwards the click to onShareTimelineClick.
     */
    public static class TripShareItemClickListener implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.ubm.TripShareResultActivity.ClickHandler value;
        public TripShareItemClickListener setValue(com.brimezo.channel.ui.page.ubm.TripShareResultActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onShareTimelineClick(arg0); 
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same shape as TripShareTextClickListener, but forwards the click to onShareWechatClick.
     */
    public static class TripShareCardClickListener implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.ubm.TripShareResultActivity.ClickHandler value;
        public TripShareCardClickListener setValue(com.brimezo.channel.ui.page.ubm.TripShareResultActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onShareWechatClick(arg0); 
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
