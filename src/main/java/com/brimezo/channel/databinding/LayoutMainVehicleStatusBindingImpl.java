/*
 * Binds a card holding eight status sections to a status view model, a shared view model and a
 * click handler. The setters and two observed fields set bits in mDirtyFlags and ask for a rebind.
 * The two observed fields are the shared detail LiveData in slot 0 and the status ObservableInt in
 * slot 1. executeBindings takes and clears the bits, then runs up to three independent groups. The
 * status value 1 to 8 chooses which container is shown, the vehicle detail fills the texts and the
 * avatar, and the click handler is wrapped in two cached listener objects. The constructor's
 * invalidateAll sets the one bit shared by all three masks, so every group runs first.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutMainVehicleStatusBindingImpl extends LayoutMainVehicleStatusBinding  {

    /**
     * Both tables stay null, so all 28 views are found through their binding tags alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    /**
     * mboundView1, 4, 8, 12, 16, 19, 21 and 24 are the eight containers whose visibility follows
     * the status value. The other views hold texts, three buttons and the avatar image.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.LinearLayout mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.Button mboundView15;
    @NonNull
    public final android.widget.LinearLayout mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final android.widget.TextView mboundView18;
    @NonNull
    public final android.widget.LinearLayout mboundView19;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView20;
    @NonNull
    public final android.widget.RelativeLayout mboundView21;
    @NonNull
    public final android.widget.TextView mboundView22;
    @NonNull
    public final android.widget.TextView mboundView23;
    @NonNull
    public final android.widget.LinearLayout mboundView24;
    @NonNull
    public final android.widget.TextView mboundView25;
    @NonNull
    public final android.widget.TextView mboundView26;
    @NonNull
    public final android.widget.Button mboundView27;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.Button mboundView7;
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    @NonNull
    public final android.widget.ImageView mboundView9;
    // listeners
    public OnClickListenerImpl mClickHandlerNavigation2DonateUBMAndroidViewViewOnClickListener;
    /**
     * Both cached fields are created on first use and then reused for each new handler. The first
     * holds the listener that calls onStateActionClick, and this one holds the listener that calls
     * onPlanClick.
     */
    public OnClickListenerImpl1 mClickHandlerNavigation2DonateUBMAndroidViewViewOnClickListener1;

    public LayoutMainVehicleStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots, indices 0 to 27, one per view field below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public LayoutMainVehicleStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the shared vehicleDetail LiveData and 1 for the status
        // ObservableInt.
        super(bindingComponent, root, 2
        );
        // Each view is cast from its slot and its tag is cleared. A view whose type differs from
        // the field's type fails here with ClassCastException.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.Button) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Comes after all views are assigned, since the requested rebind writes to every one of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in all three masks (0x26, 0x29 and 0x30), so the next pass runs every
                // group.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pending group, whether it came from a setter, an observed
            // field or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29, 22 and 4 are the ids of this layout's three variables. Any other id changes nothing
        // and returns false.
        if (29 == variableId) {
            setVehicleStatusViewModel((com.brimezo.channel.vm.state.MainVehicleStatusVM) variable);
        }
        else if (22 == variableId) {
            setSharedViewModel((com.brimezo.channel.vm.callback.SharedViewModel) variable);
        }
        else if (4 == variableId) {
            setClickHandler((com.brimezo.channel.ui.page.main.VehicleStatusFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVehicleStatusViewModel(@Nullable com.brimezo.channel.vm.state.MainVehicleStatusVM VehicleStatusViewModel) {
        this.mVehicleStatusViewModel = VehicleStatusViewModel;
        synchronized(this) {
            // 0x4 is only in mask 0x26, so a new status view model affects only section
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setSharedViewModel(@Nullable com.brimezo.channel.vm.callback.SharedViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // 0x8 is only in mask 0x29, so a new shared view model refreshes the texts and the
            // avatar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.brimezo.channel.ui.page.main.VehicleStatusFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x10 is only in mask 0x30, so a new handler rewires listeners without touching texts
            // or visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the detail LiveData and slot 1 the status field. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelVehicleDetail((androidx.lifecycle.MutableLiveData<com.brimezo.channel.data.model.plan.VehicleDetail>) object, fieldId);
            case 1 :
                return onChangeVehicleStatusViewModelStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSharedViewModelVehicleDetail(androidx.lifecycle.MutableLiveData<com.brimezo.channel.data.model.plan.VehicleDetail> SharedViewModelVehicleDetail, int fieldId) {
        // fieldId 0 marks a change of the whole LiveData value. It sets 0x1, which lies only in
        // mask 0x29.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVehicleStatusViewModelStatus(androidx.databinding.ObservableInt VehicleStatusViewModelStatus, int fieldId) {
        // fieldId 0 marks a change of the whole int. It sets 0x2, which lies only in mask 0x26.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing together under the lock means bits set while this pass runs survive
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimezo.channel.vm.state.MainVehicleStatusVM vehicleStatusViewModel = mVehicleStatusViewModel;
        com.brimezo.channel.vm.callback.SharedViewModel sharedViewModel = mSharedViewModel;
        com.brimezo.channel.ui.page.main.VehicleStatusFragment.ClickHandler clickHandler = mClickHandler;
        androidx.databinding.ObservableInt vehicleStatusViewModelStatus = null;
        int vehicleStatusViewModelStatusGet = 0;
        boolean vehicleStatusViewModelStatusGetInt1 = false;
        boolean vehicleStatusViewModelStatusGetInt2 = false;
        boolean vehicleStatusViewModelStatusGetInt3 = false;
        boolean vehicleStatusViewModelStatusGetInt4 = false;
        boolean vehicleStatusViewModelStatusGetInt5 = false;
        boolean vehicleStatusViewModelStatusGetInt6 = false;
        boolean vehicleStatusViewModelStatusGetInt7 = false;
        boolean vehicleStatusViewModelStatusGetInt8 = false;
        androidx.lifecycle.LiveData<com.brimezo.channel.data.model.plan.VehicleDetail> sharedViewModelVehicleDetail = null;
        com.brimezo.channel.data.model.plan.VehicleDetail sharedViewModelVehicleDetailValue = null;
        java.lang.String sharedViewModelVehicleDetailTitle = null;
        float sharedViewModelVehicleDetailMutualMoney = 0f;
        java.lang.String sharedViewModelVehicleDetailAvatar = null;
        java.lang.String sharedViewModelVehicleDetailDesc = null;
        java.lang.String sharedViewModelVehicleDetailRedo = null;
        java.lang.String sharedViewModelVehicleDetailMutualMoneyText = null;
        OnClickListenerImpl clickHandlerOnItemClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickHandlerOnButtonClickAndroidViewViewOnClickListener = null;

        // 0x26 is 0x2 | 0x4 | 0x20: the status value changed, the status view model was replaced,
        // or invalidateAll.
        if ((dirtyFlags & 0x26L) != 0) {

                if (vehicleStatusViewModel != null) {
                    // read vehicleStatusViewModel.status
                    vehicleStatusViewModelStatus = vehicleStatusViewModel.status;
                }
                // Called even with null, so the status field of a replaced or cleared view model
                // stops being observed.
                updateRegistration(1, vehicleStatusViewModelStatus);

                // A null view model or status field leaves the value at 0, so all eight tests
                // below are false.
                if (vehicleStatusViewModelStatus != null) {
                    // read vehicleStatusViewModel.status.get()
                    vehicleStatusViewModelStatusGet = vehicleStatusViewModelStatus.get();
                }

                // each section is shown only for its own status value
                vehicleStatusViewModelStatusGetInt6 = (vehicleStatusViewModelStatusGet) == (6);
                // Exactly one test can be true. For example, status 3 makes only the flag for
                // mboundView8 true, while 0 or 9 make none true.
                vehicleStatusViewModelStatusGetInt3 = (vehicleStatusViewModelStatusGet) == (3);
                vehicleStatusViewModelStatusGetInt8 = (vehicleStatusViewModelStatusGet) == (8);
                vehicleStatusViewModelStatusGetInt4 = (vehicleStatusViewModelStatusGet) == (4);
                vehicleStatusViewModelStatusGetInt7 = (vehicleStatusViewModelStatusGet) == (7);
                vehicleStatusViewModelStatusGetInt2 = (vehicleStatusViewModelStatusGet) == (2);
                vehicleStatusViewModelStatusGetInt1 = (vehicleStatusViewModelStatusGet) == (1);
                vehicleStatusViewModelStatusGetInt5 = (vehicleStatusViewModelStatusGet) == (5);
        }
        // 0x29 is 0x1 | 0x8 | 0x20: a new detail value, a new shared view model, or invalidateAll.
        if ((dirtyFlags & 0x29L) != 0) {

                if (sharedViewModel != null) {
                    // read sharedViewModel.vehicleDetail
                    sharedViewModelVehicleDetail = sharedViewModel.vehicleDetail;
                }
                // Called even with null, so the LiveData of a replaced shared view model is no
                // longer observed.
                updateLiveDataRegistration(0, sharedViewModelVehicleDetail);

                if (sharedViewModelVehicleDetail != null) {
                    // read sharedViewModel.vehicleDetail.value
                    sharedViewModelVehicleDetailValue = sharedViewModelVehicleDetail.getValue();
                }

                // With no detail, every string stays null and the amount stays 0f, so the amount
                // text becomes "0.0". An amount of 12.5f gives "12.5", since concatenating a float
                // uses Float.toString.
                if (sharedViewModelVehicleDetailValue != null) {
                    // read sharedViewModel.vehicleDetail.value.title
                    sharedViewModelVehicleDetailTitle = sharedViewModelVehicleDetailValue.getTitle();
                    // read sharedViewModel.vehicleDetail.value.mutual_money
                    sharedViewModelVehicleDetailMutualMoney = sharedViewModelVehicleDetailValue.mutual_money;
                    // read sharedViewModel.vehicleDetail.value.avatar
                    sharedViewModelVehicleDetailAvatar = sharedViewModelVehicleDetailValue.getAvatar();
                    // read sharedViewModel.vehicleDetail.value.desc
                    sharedViewModelVehicleDetailDesc = sharedViewModelVehicleDetailValue.desc;
                    // read sharedViewModel.vehicleDetail.value.redo
                    sharedViewModelVehicleDetailRedo = sharedViewModelVehicleDetailValue.redo;
                }

                // read "" + sharedViewModel.vehicleDetail.value.mutual_money
                sharedViewModelVehicleDetailMutualMoneyText = "" + sharedViewModelVehicleDetailMutualMoney;
        }
        // 0x30 is 0x10 | 0x20: a new handler or invalidateAll.
        if ((dirtyFlags & 0x30L) != 0) {

                // A null handler leaves both locals null, so every view below is given a null
                // listener.
                if (clickHandler != null) {
                    // read (clickHandler::onButtonClick)
                    clickHandlerOnButtonClickAndroidViewViewOnClickListener = (((mClickHandlerNavigation2DonateUBMAndroidViewViewOnClickListener1 == null) ? (mClickHandlerNavigation2DonateUBMAndroidViewViewOnClickListener1 = new OnClickListenerImpl1()) : mClickHandlerNavigation2DonateUBMAndroidViewViewOnClickListener1).setValue(clickHandler));
                    // read (clickHandler::onItemClick)
                    clickHandlerOnItemClickAndroidViewViewOnClickListener = (((mClickHandlerNavigation2DonateUBMAndroidViewViewOnClickListener == null) ? (mClickHandlerNavigation2DonateUBMAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerNavigation2DonateUBMAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // The onStateActionClick listener goes on the eight status containers. The onPlanClick
        // listener goes on the three buttons, mboundView7, 15 and 27.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setOnClickListener(clickHandlerOnItemClickAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(clickHandlerOnItemClickAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(clickHandlerOnButtonClickAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(clickHandlerOnItemClickAndroidViewViewOnClickListener);
            this.mboundView19.setOnClickListener(clickHandlerOnItemClickAndroidViewViewOnClickListener);
            this.mboundView21.setOnClickListener(clickHandlerOnItemClickAndroidViewViewOnClickListener);
            this.mboundView24.setOnClickListener(clickHandlerOnItemClickAndroidViewViewOnClickListener);
            this.mboundView27.setOnClickListener(clickHandlerOnButtonClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(clickHandlerOnItemClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(clickHandlerOnButtonClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(clickHandlerOnItemClickAndroidViewViewOnClickListener);
        }
        // Each container gets the flag for its own status value: 1 to mboundView1, 2 to
        // mboundView4, 3 to mboundView8, up to 8 to mboundView24.
        if ((dirtyFlags & 0x26L) != 0) {

            com.brimezo.channel.ui.base.binding.CommonBindingAdapter.setVisible(this.mboundView1, vehicleStatusViewModelStatusGetInt1);
            com.brimezo.channel.ui.base.binding.CommonBindingAdapter.setVisible(this.mboundView12, vehicleStatusViewModelStatusGetInt4);
            com.brimezo.channel.ui.base.binding.CommonBindingAdapter.setVisible(this.mboundView16, vehicleStatusViewModelStatusGetInt5);
            com.brimezo.channel.ui.base.binding.CommonBindingAdapter.setVisible(this.mboundView19, vehicleStatusViewModelStatusGetInt6);
            com.brimezo.channel.ui.base.binding.CommonBindingAdapter.setVisible(this.mboundView21, vehicleStatusViewModelStatusGetInt7);
            com.brimezo.channel.ui.base.binding.CommonBindingAdapter.setVisible(this.mboundView24, vehicleStatusViewModelStatusGetInt8);
            com.brimezo.channel.ui.base.binding.CommonBindingAdapter.setVisible(this.mboundView4, vehicleStatusViewModelStatusGetInt2);
            com.brimezo.channel.ui.base.binding.CommonBindingAdapter.setVisible(this.mboundView8, vehicleStatusViewModelStatusGetInt3);
        }
        // Each section shows the same detail in its own views. Title and desc repeat across
        // sections, redo labels the three buttons, only mboundView13 shows the amount, and
        // mboundView9 loads the avatar.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, sharedViewModelVehicleDetailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, sharedViewModelVehicleDetailDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, sharedViewModelVehicleDetailMutualMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, sharedViewModelVehicleDetailDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, sharedViewModelVehicleDetailRedo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, sharedViewModelVehicleDetailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, sharedViewModelVehicleDetailDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sharedViewModelVehicleDetailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, sharedViewModelVehicleDetailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, sharedViewModelVehicleDetailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, sharedViewModelVehicleDetailDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, sharedViewModelVehicleDetailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, sharedViewModelVehicleDetailDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, sharedViewModelVehicleDetailRedo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sharedViewModelVehicleDetailDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, sharedViewModelVehicleDetailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, sharedViewModelVehicleDetailDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, sharedViewModelVehicleDetailRedo);
            // The avatar is null when there is no detail, and it is passed through unchanged.
            com.brimezo.channel.ui.base.binding.CommonBindingAdapter.loadImage(this.mboundView9, sharedViewModelVehicleDetailAvatar, null, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.main.VehicleStatusFragment.ClickHandler value;
        /**
         * Returns this, or null for a null handler, so the result can go straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.brimezo.channel.ui.page.main.VehicleStatusFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the listener is attached only after setValue got a
            // non-null handler.
            this.value.onStateActionClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Holds the same handler as OnClickListenerImpl but forwards clicks to onPlanClick.
         */
        public com.brimezo.channel.ui.page.main.VehicleStatusFragment.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.brimezo.channel.ui.page.main.VehicleStatusFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only from the three buttons that executeBindings gives this listener.
            this.value.onPlanClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharedViewModel.vehicleDetail
        flag 1 (0x2L): vehicleStatusViewModel.status
        flag 2 (0x4L): vehicleStatusViewModel
        flag 3 (0x8L): sharedViewModel
        flag 4 (0x10L): clickHandler
        flag 5 (0x20L): null
    flag mapping end*/
}
