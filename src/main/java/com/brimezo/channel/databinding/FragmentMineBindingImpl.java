package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.aichejia.channel.R;

import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;
import com.blankj.utilcode.util.BarUtils;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_appbar, 20);
        sViewsWithIds.put(R.id.mine_level, 21);
        sViewsWithIds.put(R.id.mine_viewpager_wrap, 22);
        sViewsWithIds.put(R.id.mine_viewpager, 23);
        sViewsWithIds.put(R.id.item_line_icon, 24);
        sViewsWithIds.put(R.id.item_line_name, 25);
        sViewsWithIds.put(R.id.item_line_value, 26);
        sViewsWithIds.put(R.id.item_line_arrow, 27);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    @NonNull
    public final android.widget.LinearLayout mboundView11;
    @NonNull
    public final com.brimezo.channel.ui.view.LineItem mboundView12;
    @NonNull
    public final android.view.View mboundView13;
    @NonNull
    public final com.brimezo.channel.ui.view.LineItem mboundView14;
    @NonNull
    public final android.widget.LinearLayout mboundView15;
    @NonNull
    public final android.widget.LinearLayout mboundView16;
    @NonNull
    public final com.brimezo.channel.ui.view.LineItem mboundView17;
    @NonNull
    public final com.brimezo.channel.ui.view.LineItem mboundView18;
    @NonNull
    public final com.brimezo.channel.ui.view.LineItem mboundView19;
    @NonNull
    public final android.widget.ImageView mboundView7;
    @NonNull
    public final android.widget.ImageView mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // listeners
    public FirstClickListenerImpl mClickHandlerCheckInAndroidViewViewOnClickListener;
    public SecondClickListenerImpl mClickHandlerSettingsAndroidViewViewOnClickListener;
    public ThirdClickListenerImpl mClickHandlerSecurityAndroidViewViewOnClickListener;
    public FourthClickListenerImpl mClickHandlerMyCashAndroidViewViewOnClickListener;
    public FifthClickListenerImpl mClickHandlerAddParentAndroidViewViewOnClickListener;
    public SixthClickListenerImpl mClickHandlerOpenSwitchAndroidViewViewOnClickListener;
    public SeventhClickListenerImpl mClickHandlerMyIdCardAndroidViewViewOnClickListener;
    public EighthClickListenerImpl mClickHandlerMyCarAndroidViewViewOnClickListener;
    public NinthClickListenerImpl mClickHandlerMyInsuranceAndroidViewViewOnClickListener;
    public TenthClickListenerImpl mClickHandlerAddVehicleAndroidViewViewOnClickListener;
    public EleventhClickListenerImpl mClickHandlerMyFriendsAndroidViewViewOnClickListener;
    public TwelfthClickListenerImpl mClickHandlerEditUserinfoAndroidViewViewOnClickListener;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.TextView) bindings[5]
            );
        this.avatarImage.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.brimezo.channel.ui.view.LineItem) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.brimezo.channel.ui.view.LineItem) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.brimezo.channel.ui.view.LineItem) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.brimezo.channel.ui.view.LineItem) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.brimezo.channel.ui.view.LineItem) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mineAvatar.setTag(null);
        this.mineName.setTag(null);
        this.mineTel.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
            setMineViewModel((com.brimezo.channel.vm.state.MineFragmentViewModel) variable);
        }
        else if (13 == variableId) {
            setActivityViewModel((com.brimezo.channel.vm.state.MainActivityViewModel) variable);
        }
        else if (26 == variableId) {
            setSharedViewModel((com.brimezo.channel.vm.callback.SharedViewModel) variable);
        }
        else if (5 == variableId) {
            setClickHandler((com.brimezo.channel.ui.page.mine.MineFragment.MineClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineViewModel(@Nullable com.brimezo.channel.vm.state.MineFragmentViewModel MineViewModel) {
        this.mmineViewModel = MineViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setActivityViewModel(@Nullable com.brimezo.channel.vm.state.MainActivityViewModel ActivityViewModel) {
        this.mMainActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setSharedViewModel(@Nullable com.brimezo.channel.vm.callback.SharedViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.brimezo.channel.ui.page.mine.MineFragment.MineClickHandler ClickHandler) {
        this.mclickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClickHandlerB((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMineViewModelD((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeActivityViewModelF((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSharedViewModelI((androidx.lifecycle.LiveData<com.brimezo.channel.data.model.mine.User>) object, fieldId);
            case 4 :
                return onChangeSharedViewModelT((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeClickHandlerB(androidx.lifecycle.LiveData<java.lang.Boolean> ClickHandlerB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMineViewModelD(androidx.lifecycle.LiveData<java.lang.Boolean> MineViewModelD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActivityViewModelF(androidx.lifecycle.LiveData<java.lang.Boolean> ActivityViewModelF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSharedViewModelI(androidx.lifecycle.LiveData<com.brimezo.channel.data.model.mine.User> SharedViewModelI, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSharedViewModelT(androidx.lifecycle.LiveData<java.lang.Boolean> SharedViewModelT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelF = null;
        java.lang.String nicknameBase = null;
        boolean userNickNameIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> mineViewModelD = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> clickHandlerB = null;
        com.brimezo.channel.data.model.mine.User userModel = null;
        java.lang.String nicknameUserModelTel = null;
        java.lang.String userModelPortrait = null;
        com.brimezo.channel.vm.state.MainActivityViewModel activityViewModel = mMainActivityViewModel;
        com.brimezo.channel.vm.state.MineFragmentViewModel mineViewModel = mmineViewModel;
        com.brimezo.channel.vm.callback.SharedViewModel sharedViewModel = mSharedViewModel;
        boolean sharedViewModelTValue = false;
        boolean mineViewModelDValue = false;
        com.brimezo.channel.ui.page.mine.MineFragment.MineClickHandler clickHandler = mclickHandler;
        boolean clickHandlerBValue = false;
        boolean activityViewModelFValue = false;
        androidx.lifecycle.LiveData<com.brimezo.channel.data.model.mine.User> sharedViewModelI = null;
        java.lang.String userNickNameIsEmptyNicknameUserModelTel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> sharedViewModelT = null;
        java.lang.String userModelName = null;
        FirstClickListenerImpl clickHandlerCheckInAndroidViewViewOnClickListener = null;
        SecondClickListenerImpl clickHandlerSettingsAndroidViewViewOnClickListener = null;
        ThirdClickListenerImpl clickHandlerSecurityAndroidViewViewOnClickListener = null;
        FourthClickListenerImpl clickHandlerMyCashAndroidViewViewOnClickListener = null;
        FifthClickListenerImpl clickHandlerAddParentAndroidViewViewOnClickListener = null;
        SixthClickListenerImpl clickHandlerOpenSwitchAndroidViewViewOnClickListener = null;
        SeventhClickListenerImpl clickHandlerMyIdCardAndroidViewViewOnClickListener = null;
        EighthClickListenerImpl clickHandlerMyCarAndroidViewViewOnClickListener = null;
        NinthClickListenerImpl clickHandlerMyInsuranceAndroidViewViewOnClickListener = null;
        TenthClickListenerImpl clickHandlerAddVehicleAndroidViewViewOnClickListener = null;
        EleventhClickListenerImpl clickHandlerMyFriendsAndroidViewViewOnClickListener = null;
        TwelfthClickListenerImpl clickHandlerEditUserinfoAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x221L) != 0) {
                if (mineViewModel != null) {
                    // read mineViewModel.flagB
                    clickHandlerB = mineViewModel.flagB;
                }
            updateLiveDataRegistration(0, clickHandlerB);


                // read mineViewModel.flagB.getValue()
                clickHandlerBValue = androidx.databinding.ViewDataBinding.safeUnbox(clickHandlerB != null ? clickHandlerB.getValue() : null);
        }
        if ((dirtyFlags & 0x222L) != 0) {
                if (mineViewModel != null) {
                    // read mineViewModel.flagD
                    mineViewModelD = mineViewModel.flagD;
                }
            updateLiveDataRegistration(1, mineViewModelD);


                // read mineViewModel.flagD.getValue()
                mineViewModelDValue = androidx.databinding.ViewDataBinding.safeUnbox(mineViewModelD != null ? mineViewModelD.getValue() : null);
        }
        if ((dirtyFlags & 0x244L) != 0) {
                if (activityViewModel != null) {
                    // read activityViewModel.iconVisible
                    activityViewModelF = activityViewModel.iconVisible;
                }
            updateLiveDataRegistration(2, activityViewModelF);


                // read activityViewModel.iconVisible.getValue()
                activityViewModelFValue = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelF != null ? activityViewModelF.getValue() : null);
        }
        if ((dirtyFlags & 0x288L) != 0) {

                if (sharedViewModel != null) {
                    // read sharedViewModel.getUser()
                    sharedViewModelI = sharedViewModel.getUserLiveData();
                }
            updateLiveDataRegistration(3, sharedViewModelI);


                // read sharedViewModel.getUser().getValue()
                userModel = sharedViewModelI != null ? sharedViewModelI.getValue() : null;


                if (userModel != null) {
                    // read userModel.tel
                    nicknameUserModelTel = userModel.getPhone();
                    // read userModel.portrait
                    userModelPortrait = userModel.getPortrait();
                    // read userModel.name
                    userModelName = userModel.getName();
                }


                // read TextUtils.isEmpty(userModel.name)
                userNickNameIsEmpty = android.text.TextUtils.isEmpty(userModelName);
            if((dirtyFlags & 0x288L) != 0) {
                if(userNickNameIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x290L) != 0) {

                if (sharedViewModel != null) {
                    // read sharedViewModel.getItemVisible()
                    sharedViewModelT = sharedViewModel.getItemVisible();
                }
            updateLiveDataRegistration(4, sharedViewModelT);


                // read sharedViewModel.getItemVisible().getValue()
                sharedViewModelTValue = androidx.databinding.ViewDataBinding.safeUnbox(sharedViewModelT != null ? sharedViewModelT.getValue() : null);
        }
        if((dirtyFlags & 0x800L) != 0) {



                if (userModel != null) {
                    // read userModel.nickname
                    nicknameBase = userModel.getNickname();
                }
        }
        if ((dirtyFlags & 0x288L) != 0) {

                // read (userNickNameIsEmpty) ? (nicknameBase) : (userModelName)
                userNickNameIsEmptyNicknameUserModelTel = ((userNickNameIsEmpty) ? (nicknameBase) : (userModelName));
        }

        if ((dirtyFlags & 0x300L) != 0) {

                if (clickHandler != null) {
                    // read clickHandler::checkIn
                    clickHandlerCheckInAndroidViewViewOnClickListener = (((mClickHandlerCheckInAndroidViewViewOnClickListener == null) ? (mClickHandlerCheckInAndroidViewViewOnClickListener = new FirstClickListenerImpl()) : mClickHandlerCheckInAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::settings
                    clickHandlerSettingsAndroidViewViewOnClickListener = (((mClickHandlerSettingsAndroidViewViewOnClickListener == null) ? (mClickHandlerSettingsAndroidViewViewOnClickListener = new SecondClickListenerImpl()) : mClickHandlerSettingsAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::security
                    clickHandlerSecurityAndroidViewViewOnClickListener = (((mClickHandlerSecurityAndroidViewViewOnClickListener == null) ? (mClickHandlerSecurityAndroidViewViewOnClickListener = new ThirdClickListenerImpl()) : mClickHandlerSecurityAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::myCash
                    clickHandlerMyCashAndroidViewViewOnClickListener = (((mClickHandlerMyCashAndroidViewViewOnClickListener == null) ? (mClickHandlerMyCashAndroidViewViewOnClickListener = new FourthClickListenerImpl()) : mClickHandlerMyCashAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::addParent
                    clickHandlerAddParentAndroidViewViewOnClickListener = (((mClickHandlerAddParentAndroidViewViewOnClickListener == null) ? (mClickHandlerAddParentAndroidViewViewOnClickListener = new FifthClickListenerImpl()) : mClickHandlerAddParentAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::openSwitch
                    clickHandlerOpenSwitchAndroidViewViewOnClickListener = (((mClickHandlerOpenSwitchAndroidViewViewOnClickListener == null) ? (mClickHandlerOpenSwitchAndroidViewViewOnClickListener = new SixthClickListenerImpl()) : mClickHandlerOpenSwitchAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::myIdCard
                    clickHandlerMyIdCardAndroidViewViewOnClickListener = (((mClickHandlerMyIdCardAndroidViewViewOnClickListener == null) ? (mClickHandlerMyIdCardAndroidViewViewOnClickListener = new SeventhClickListenerImpl()) : mClickHandlerMyIdCardAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::myCar
                    clickHandlerMyCarAndroidViewViewOnClickListener = (((mClickHandlerMyCarAndroidViewViewOnClickListener == null) ? (mClickHandlerMyCarAndroidViewViewOnClickListener = new EighthClickListenerImpl()) : mClickHandlerMyCarAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::myInsurance
                    clickHandlerMyInsuranceAndroidViewViewOnClickListener = (((mClickHandlerMyInsuranceAndroidViewViewOnClickListener == null) ? (mClickHandlerMyInsuranceAndroidViewViewOnClickListener = new NinthClickListenerImpl()) : mClickHandlerMyInsuranceAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::addVehicle
                    clickHandlerAddVehicleAndroidViewViewOnClickListener = (((mClickHandlerAddVehicleAndroidViewViewOnClickListener == null) ? (mClickHandlerAddVehicleAndroidViewViewOnClickListener = new TenthClickListenerImpl()) : mClickHandlerAddVehicleAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::myFriends
                    clickHandlerMyFriendsAndroidViewViewOnClickListener = (((mClickHandlerMyFriendsAndroidViewViewOnClickListener == null) ? (mClickHandlerMyFriendsAndroidViewViewOnClickListener = new EleventhClickListenerImpl()) : mClickHandlerMyFriendsAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::editUserinfo
                    clickHandlerEditUserinfoAndroidViewViewOnClickListener = (((mClickHandlerEditUserinfoAndroidViewViewOnClickListener == null) ? (mClickHandlerEditUserinfoAndroidViewViewOnClickListener = new TwelfthClickListenerImpl()) : mClickHandlerEditUserinfoAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

            ViewBindingAdapter.setPaddingTop(this.coordinatorLayout, BarUtils.getStatusBarHeight());
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.avatarImage.setOnClickListener(clickHandlerMyCarAndroidViewViewOnClickListener);
            this.imageView.setOnClickListener(clickHandlerEditUserinfoAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(clickHandlerAddParentAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(clickHandlerSettingsAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(clickHandlerMyFriendsAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(clickHandlerMyCashAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(clickHandlerOpenSwitchAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(clickHandlerMyInsuranceAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(clickHandlerSecurityAndroidViewViewOnClickListener);
            this.mboundView18.setOnClickListener(clickHandlerMyIdCardAndroidViewViewOnClickListener);
            this.mboundView19.setOnClickListener(clickHandlerAddVehicleAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(clickHandlerEditUserinfoAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(clickHandlerCheckInAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            CommonBindingAdapter.setVisible(this.mboundView8, activityViewModelFValue);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            CommonBindingAdapter.setVisible(this.mboundView16, mineViewModelDValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            CommonBindingAdapter.loadImage(this.mineAvatar, userModelPortrait, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mineAvatar.getContext(), R.drawable.ic_default_user), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mineAvatar.getContext(), R.drawable.ic_default_user));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineName, userNickNameIsEmptyNicknameUserModelTel);
            CommonBindingAdapter.setPhoneText(this.mineTel, nicknameUserModelTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, userNickNameIsEmptyNicknameUserModelTel);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            CommonBindingAdapter.setVisible(this.tvNickname, clickHandlerBValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            CommonBindingAdapter.setVisible(this.mboundView12, sharedViewModelTValue);
            CommonBindingAdapter.setVisible(this.mboundView13, sharedViewModelTValue);
        }
    }

    // Listener Stub Implementations
    public static class FirstClickListenerImpl implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.mine.MineFragment.MineClickHandler value;
        public FirstClickListenerImpl setValue(com.brimezo.channel.ui.page.mine.MineFragment.MineClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.checkIn(arg0);
        }
    }
    public static class SecondClickListenerImpl implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.mine.MineFragment.MineClickHandler value;
        public SecondClickListenerImpl setValue(com.brimezo.channel.ui.page.mine.MineFragment.MineClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.settings(arg0);
        }
    }
    public static class ThirdClickListenerImpl implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.mine.MineFragment.MineClickHandler value;
        public ThirdClickListenerImpl setValue(com.brimezo.channel.ui.page.mine.MineFragment.MineClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.security(arg0);
        }
    }
    public static class FourthClickListenerImpl implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.mine.MineFragment.MineClickHandler value;
        public FourthClickListenerImpl setValue(com.brimezo.channel.ui.page.mine.MineFragment.MineClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.myCash(arg0);
        }
    }
    public static class FifthClickListenerImpl implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.mine.MineFragment.MineClickHandler value;
        public FifthClickListenerImpl setValue(com.brimezo.channel.ui.page.mine.MineFragment.MineClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addParent(arg0);
        }
    }
    public static class SixthClickListenerImpl implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.mine.MineFragment.MineClickHandler value;
        public SixthClickListenerImpl setValue(com.brimezo.channel.ui.page.mine.MineFragment.MineClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openSwitch(arg0);
        }
    }
    public static class SeventhClickListenerImpl implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.mine.MineFragment.MineClickHandler value;
        public SeventhClickListenerImpl setValue(com.brimezo.channel.ui.page.mine.MineFragment.MineClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.myIdCard(arg0);
        }
    }
    public static class EighthClickListenerImpl implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.mine.MineFragment.MineClickHandler value;
        public EighthClickListenerImpl setValue(com.brimezo.channel.ui.page.mine.MineFragment.MineClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.myCar(arg0);
        }
    }
    public static class NinthClickListenerImpl implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.mine.MineFragment.MineClickHandler value;
        public NinthClickListenerImpl setValue(com.brimezo.channel.ui.page.mine.MineFragment.MineClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.myInsurance(arg0);
        }
    }
    public static class TenthClickListenerImpl implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.mine.MineFragment.MineClickHandler value;
        public TenthClickListenerImpl setValue(com.brimezo.channel.ui.page.mine.MineFragment.MineClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addVehicle(arg0);
        }
    }
    public static class EleventhClickListenerImpl implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.mine.MineFragment.MineClickHandler value;
        public EleventhClickListenerImpl setValue(com.brimezo.channel.ui.page.mine.MineFragment.MineClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.myFriends(arg0);
        }
    }
    public static class TwelfthClickListenerImpl implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.mine.MineFragment.MineClickHandler value;
        public TwelfthClickListenerImpl setValue(com.brimezo.channel.ui.page.mine.MineFragment.MineClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.editUserinfo(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineViewModel.flagB
        flag 1 (0x2L): mineViewModel.flagD
        flag 2 (0x4L): activityViewModel.iconVisible
        flag 3 (0x8L): sharedViewModel.getUser()
        flag 4 (0x10L): sharedViewModel.getItemVisible()
        flag 5 (0x20L): mineViewModel
        flag 6 (0x40L): activityViewModel
        flag 7 (0x80L): sharedViewModel
        flag 8 (0x100L): clickHandler
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): userModel.name is not empty
        flag 11 (0x800L): userModel.nickname
    flag mapping end*/
}
