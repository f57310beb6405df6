/*
 * Binds the redesigned trip sharing layout to a SharedViewModel. mapBindings fills a 32-slot view
 * array from the root with the help of the id table, and the constructor hands the views to the
 * parent. setViewModel and a LiveData observer raise bits in mDirtyFlags. executeBindings takes
 * those bits, fetches the current user, loads the avatar from the portrait, and writes the name,
 * or the nickname when the name is empty. Every access to mDirtyFlags is guarded by
 * synchronized(this), so bits raised from other threads are not lost.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aichejia.channel.R;

public class ActivityUbmShareNewLayoutBindingImpl extends ActivityUbmShareNewLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The table supplies slots 3 to 31. Slot 0 holds the root, and slots 1 and 2 (the avatar
        // and the name text) are found without a table entry.
        sViewsWithIds.put(R.id.rl_bottom, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rl_share, 5);
        sViewsWithIds.put(R.id.ll_wechat, 6);
        sViewsWithIds.put(R.id.ll_circle, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
        sViewsWithIds.put(R.id.ll_card_view, 9);
        sViewsWithIds.put(R.id.iv_map, 10);
        sViewsWithIds.put(R.id.ll_right, 11);
        sViewsWithIds.put(R.id.tv_safe_event, 12);
        sViewsWithIds.put(R.id.tv_speed_up, 13);
        sViewsWithIds.put(R.id.tv_speed_down, 14);
        sViewsWithIds.put(R.id.tv_turn_down, 15);
        sViewsWithIds.put(R.id.ll_bottom, 16);
        sViewsWithIds.put(R.id.tv_score, 17);
        sViewsWithIds.put(R.id.tv_score_note, 18);
        sViewsWithIds.put(R.id.tv_date, 19);
        sViewsWithIds.put(R.id.iv_stamp, 20);
        sViewsWithIds.put(R.id.ll_trip_basic, 21);
        sViewsWithIds.put(R.id.item_safe_factor, 22);
        sViewsWithIds.put(R.id.item_duration, 23);
        sViewsWithIds.put(R.id.item_high_speed, 24);
        sViewsWithIds.put(R.id.item_average_speed, 25);
        sViewsWithIds.put(R.id.ll_point_lay, 26);
        sViewsWithIds.put(R.id.ll_point, 27);
        sViewsWithIds.put(R.id.tv_red_point, 28);
        sViewsWithIds.put(R.id.tv_green_point, 29);
        sViewsWithIds.put(R.id.tv_start_point, 30);
        sViewsWithIds.put(R.id.tv_end_point, 31);
    }
    /**
     * Bit 0x1 means the user LiveData fired, 0x4 means a new view model, and 0x8 means a full
     * invalidate. 0x10 and 0x20 exist only in executeBindings's local copy and pick between name
     * and nickname. The initial all-ones value is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityUbmShareNewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ActivityUbmShareNewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the user LiveData.
        super(bindingComponent, root, 1
            , (com.brimezo.channel.ui.view.ubm.details.TripShareItemView) bindings[25]
            , (com.brimezo.channel.ui.view.ubm.details.TripShareItemView) bindings[23]
            , (com.brimezo.channel.ui.view.ubm.details.TripShareItemView) bindings[24]
            , (com.brimezo.channel.ui.view.ubm.details.TripShareItemView) bindings[22]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            );
        // Drops the tags from the bound views after mapping. The root tag is then set, and
        // invalidateAll queues the first pass.
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is covered by the 0xd mask in executeBindings, so this forces both the
                // avatar and the name to be rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit remains, until executeBindings resets the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts ids 16 and 12 and returns false for anything else, so the caller can see whether
        // this binding took the variable.
        if (16 == variableId) {
            setTripDetailsViewModel((com.brimezo.channel.vm.umb.TripDetailsViewModel) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.brimezo.channel.vm.callback.SharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTripDetailsViewModel(@Nullable com.brimezo.channel.vm.umb.TripDetailsViewModel TripDetailsViewModel) {
    }
    public void setViewModel(@Nullable com.brimezo.channel.vm.callback.SharedViewModel ViewModel) {
        // Saves the model, then raises 0x4 so that the next pass looks up the user LiveData again.
        // notifyPropertyChanged(12) alerts property listeners, and requestRebind queues the pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. Changes on any other slot return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo((androidx.lifecycle.LiveData<com.brimezo.channel.data.model.mine.User>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUserInfo(androidx.lifecycle.LiveData<com.brimezo.channel.data.model.mine.User> ViewModelUserInfo, int fieldId) {
        // A change with field id 0 raises 0x1 and returns true, which asks for a rebind. Other
        // field ids leave the flags untouched.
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
        // Reads and clears the flags under one lock, so updates that land during the view writes
        // raise new bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.brimezo.channel.data.model.mine.User> viewModelUserInfo = null;
        java.lang.String viewModelUserInfoName = null;
        com.brimezo.channel.data.model.mine.User viewModelUserInfoGetValue = null;
        boolean viewModelUserInfoNameEmpty = false;
        com.brimezo.channel.vm.callback.SharedViewModel viewModel = mViewModel;
        java.lang.String viewModelUserInfoNickname = null;
        java.lang.String viewModelUserInfoPortrait = null;

        // 0xd is 0x1 | 0x4 | 0x8, so a LiveData change, a new view model or a full invalidate all
        // lead to the reads below.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.getUserLiveData();
            }
            // Re-points the slot-0 observer at the current LiveData. With a null view model it
            // passes null, which removes the old observer.
            updateLiveDataRegistration(0, viewModelUserInfo);


            if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.getValue()
                    viewModelUserInfoGetValue = viewModelUserInfo.getValue();
            }


                // When no user is present, portrait and name stay null. A null name counts as
                // empty below, so the nickname branch runs and nameText gets null.
                if (viewModelUserInfoGetValue != null) {
                    // read viewModel.userInfo.getValue().portrait
                    viewModelUserInfoPortrait = viewModelUserInfoGetValue.getPortrait();
                    // read viewModel.userInfo.getValue().name
                    viewModelUserInfoName = viewModelUserInfoGetValue.getName();
                }
            // read TextUtils.isEmpty(viewModel.userInfo.getValue().name)
            viewModelUserInfoNameEmpty = android.text.TextUtils.isEmpty(viewModelUserInfoName);
            // Adds 0x20 for an empty or null name and 0x10 otherwise. For example, name null with
            // nickname "Sky" adds 0x20, so Sky is shown, while name "Lee" adds 0x10 and Lee is
            // shown without a nickname read.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelUserInfoNameEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Reads the nickname only on the empty-name branch, which skips getNickname whenever a
        // name is present.
        if ((dirtyFlags & 0x20L) != 0) {
                if (viewModelUserInfoGetValue != null) {
                    // read viewModel.userInfo.getValue().nickname
                    viewModelUserInfoNickname = viewModelUserInfoGetValue.getNickname();
                }
        }
        java.lang.String viewModelUserInfoNameViewModelUserInfoNicknameViewModelUserInfoName = null;
        if ((dirtyFlags & 0xdL) != 0) {
            // an empty name falls back to the nickname
            viewModelUserInfoNameViewModelUserInfoNicknameViewModelUserInfoName = viewModelUserInfoNameEmpty ? (viewModelUserInfoNickname) : (viewModelUserInfoName);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Passes the possibly null portrait string to the shared image loader, with the
            // default user drawable in both drawable arguments, then writes the selected name into
            // nameText.
            com.brimezo.channel.ui.base.binding.CommonBindingAdapter.loadImage(this.avatarImage, viewModelUserInfoPortrait, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_default_user), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_default_user));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelUserInfoNameViewModelUserInfoNicknameViewModelUserInfoName);
        }
    }
}
