/*
 * Binds the home-page info bar to three LiveData values of a HomePageViewModel (vehicle loading,
 * multi-vehicle and vehicle detail) and to a click handler. Setters and the LiveData callbacks set
 * bits in mDirtyFlags. executeBindings takes and clears those bits under the lock and re-reads
 * only the inputs they cover. It then derives texts and visibility from the VehicleDetail and
 * applies them to the views. A state_code branch adds temporary bits to the local copy to decide
 * whether license_no is read at all. Click listeners are created once and reused, and each
 * forwards to the handler and then to the SensorsData auto-track helper.
 */
package com.brimezo.channel.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.brimezo.channel.R;
import com.brimezo.channel.data.model.plan.VehicleDetail;
import com.brimezo.channel.ui.page.home_page.HomePageFragment;
import com.brimezo.channel.vm.state.HomePageViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;

public class IncludeInfoBarBindingImpl extends IncludeInfoBarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.electronic_certificates has no binding expression, so it is listed here to receive
        // slot 8 in the array that mapBindings builds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.electronic_certificates, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final ImageView mboundView6;
    @NonNull
    public final TextView mboundView7;
    // listeners
    public FirstClickListener mhandlerClickFirstActionAndroidxConstraintWidgetLinearLayoutAndroidxImageViewImageViewAniConstraintLayoutViewOnClickListener;
    /**
     * Each of the three listener fields is filled on first use in executeBindings and reused after
     * that; a rebind only swaps the handler inside it.
     */
    public WithViewClickListener mhandlerClickWithViewAndroidxConstraintWidgetImageViewAnimationImageViewAniConstraintLayoutViewOnClickListener;
    public FourthClickListener mhandlerClickFourthActionAndroidxConstraintWidgetImageViewAnimationImageViewAniConstraintLayoutViewOnClickListener;

    public IncludeInfoBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: 0 is the root ConstraintLayout, 1 to 7 are views with bindings, and 8
        // is the id-only electronic certificates view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public IncludeInfoBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots: 0 vehicleLoading, 1 multiVehicle, 2 vehicleDetail. The
        // array indices do not follow parameter order: certificateLayout is slot 2, licenseText 1,
        // mutualContainer 4 and arrowIcon 3.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.certificateLayout.setTag(null);
        this.licenseText.setTag(null);
        this.mutualContainer.setTag(null);
        this.arrowIcon.setTag(null);
        setRootTag(root);
        // Starts the first full bind, because bit 0x20 alone falls in every mask that
        // executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, since 0x20 already selects every branch and other
                // bits would add nothing.
                mDirtyFlags = 0x20L;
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
        // 8 selects handler and 50 selects viewModel, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false so the caller knows it was not
        // consumed.
        if (8 == variableId) {
            setHandler((HomePageFragment.ClickHandler) variable);
        }
        else if (50 == variableId) {
            setViewModel((HomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable HomePageFragment.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x28, so a new handler rebinds the four click listeners
            // and leaves texts and visibility untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls in 0x31, 0x32 and 0x34, so a new view model re-reads all three
            // LiveData, moves each slot's observation and recomputes every derived value. It is
            // not in 0x28, so listeners stay.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 vehicleLoading, 1
        // multiVehicle, 2 vehicleDetail; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVehicleLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMultiVehicle((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVehicleDetail((LiveData<VehicleDetail>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelVehicleLoading(LiveData<Boolean> ViewModelVehicleLoading, int fieldId) {
        // A LiveData change reports fieldId 0. Bit 0x1 then triggers only the 0x31 branches, so
        // only the loading state on licenseText is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMultiVehicle(LiveData<Boolean> ViewModelMultiVehicle, int fieldId) {
        // Bit 0x2 triggers only the 0x32 branches, so only arrowIcon's visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVehicleDetail(LiveData<VehicleDetail> ViewModelVehicleDetail, int fieldId) {
        // Bit 0x4 triggers the 0x34 branches, which recompute every value derived from
        // VehicleDetail, and through the state_code branch possibly the license number.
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
            // The flags are snapshotted and cleared under the lock, so changes arriving mid-pass
            // are kept for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomePageFragment.ClickHandler handler = mHandler;
        HomePageViewModel viewModel = mViewModel;
        android.view.View.OnClickListener handlerClickFirstActionAndroidxConstraintWidgetLinearLayoutAndroidxImageViewImageViewAniConstraintLayoutViewOnClickListener = null;
        android.view.View.OnClickListener handlerClickWithViewAndroidxConstraintWidgetImageViewAnimationImageViewAniConstraintLayoutViewOnClickListener = null;
        android.view.View.OnClickListener handlerClickFourthActionAndroidxConstraintWidgetImageViewAnimationImageViewAniConstraintLayoutViewOnClickListener = null;
        LiveData<Boolean> viewModelVehicleLoading = null;
        boolean viewModelVehicleLoadingSafeUnbox = false;
        LiveData<Boolean> viewModelMultiVehicle = null;
        boolean viewModelMultiVehicleSafeUnbox = false;
        LiveData<VehicleDetail> viewModelVehicleDetail = null;
        VehicleDetail viewModelVehicleDetailGetValue = null;
        int viewModelVehicleDetailIsShowElectVou = 0;
        float viewModelVehicleDetailMutualMoney = 0;
        String viewModelVehicleDetailHasCollectService = null;
        String viewModelVehicleDetailProtectedTime = null;
        int viewModelVehicleDetailStateCode = 0;
        boolean viewModelVehicleDetailIsShowElectVouInt1 = false;
        String viewModelMutualPlaceholder = null;
        String viewModelPeriodPlaceholder = null;
        boolean viewModelPeriodIsEmpty = false;
        boolean viewModelPeriodIsNotEmpty = false;
        boolean viewModelVehicleDetailStateCodeInt4 = false;
        boolean viewModelVehicleDetailStateCodeInt0 = false;
        boolean viewModelVehicleDetailHasCollectServiceEquals2 = false;
        String viewModelVehicleDetailLicenseNo = null;
        String viewModelLicenseText = null;

        // 0x28 is handler and invalidate together; with a null handler the three locals stay null
        // and the views' click listeners are cleared below.
        if ((dirtyFlags & 0x28L) != 0) {


                if (handler != null) {
                    // read handler::onClickFirstAction
                    handlerClickFirstActionAndroidxConstraintWidgetLinearLayoutAndroidxImageViewImageViewAniConstraintLayoutViewOnClickListener = (((mhandlerClickFirstActionAndroidxConstraintWidgetLinearLayoutAndroidxImageViewImageViewAniConstraintLayoutViewOnClickListener == null) ? (mhandlerClickFirstActionAndroidxConstraintWidgetLinearLayoutAndroidxImageViewImageViewAniConstraintLayoutViewOnClickListener = new FirstClickListener()) : mhandlerClickFirstActionAndroidxConstraintWidgetLinearLayoutAndroidxImageViewImageViewAniConstraintLayoutViewOnClickListener).setValue(handler));
                    // read handler::onClickWithView
                    handlerClickWithViewAndroidxConstraintWidgetImageViewAnimationImageViewAniConstraintLayoutViewOnClickListener = (((mhandlerClickWithViewAndroidxConstraintWidgetImageViewAnimationImageViewAniConstraintLayoutViewOnClickListener == null) ? (mhandlerClickWithViewAndroidxConstraintWidgetImageViewAnimationImageViewAniConstraintLayoutViewOnClickListener = new WithViewClickListener()) : mhandlerClickWithViewAndroidxConstraintWidgetImageViewAnimationImageViewAniConstraintLayoutViewOnClickListener).setValue(handler));
                    // read handler::onClickFourthAction
                    handlerClickFourthActionAndroidxConstraintWidgetImageViewAnimationImageViewAniConstraintLayoutViewOnClickListener = (((mhandlerClickFourthActionAndroidxConstraintWidgetImageViewAnimationImageViewAniConstraintLayoutViewOnClickListener == null) ? (mhandlerClickFourthActionAndroidxConstraintWidgetImageViewAnimationImageViewAniConstraintLayoutViewOnClickListener = new FourthClickListener()) : mhandlerClickFourthActionAndroidxConstraintWidgetImageViewAnimationImageViewAniConstraintLayoutViewOnClickListener).setValue(handler));
                }
        }
        // 0x37 covers the three LiveData bits, viewModel (0x10) and invalidate (0x20). Each inner
        // block checks its own subset, so only changed inputs are re-read.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleLoading
                        viewModelVehicleLoading = viewModel.getVehicleLoading();
                    }
                    // Registering null when there is no view model drops the old observation on
                    // slot 0; the same holds for slots 1 and 2 below.
                    updateLiveDataRegistration(0, viewModelVehicleLoading);


                    // The unboxing helper turns a null Boolean into false, so an unset value
                    // counts as false; multiVehicle is handled the same way.
                    if (viewModelVehicleLoading != null) {
                        // read viewModel.vehicleLoading.getValue()
                        viewModelVehicleLoadingSafeUnbox = safeUnbox(viewModelVehicleLoading.getValue());
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.multiVehicle
                        viewModelMultiVehicle = viewModel.getMultiVehicle();
                    }
                    updateLiveDataRegistration(1, viewModelMultiVehicle);


                    if (viewModelMultiVehicle != null) {
                        // read viewModel.multiVehicle.getValue()
                        viewModelMultiVehicleSafeUnbox = safeUnbox(viewModelMultiVehicle.getValue());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleDetail
                        viewModelVehicleDetail = viewModel.getVehicleDetail();
                    }
                    updateLiveDataRegistration(2, viewModelVehicleDetail);


                    if (viewModelVehicleDetail != null) {
                        // read viewModel.vehicleDetail.getValue()
                        viewModelVehicleDetailGetValue = viewModelVehicleDetail.getValue();
                    }


                    // With no VehicleDetail every field keeps its default: state_code 0,
                    // is_show_elect_vou 0, mutual_money 0, and null strings. The not-vehicle text
                    // then shows, and the certificate, mboundView6, period and mutual views are
                    // hidden.
                    if (viewModelVehicleDetailGetValue != null) {
                        // read viewModel.vehicleDetail.getValue().is_show_elect_vou
                        viewModelVehicleDetailIsShowElectVou = viewModelVehicleDetailGetValue.is_show_elect_vou;
                        // read viewModel.vehicleDetail.getValue().mutual_money
                        viewModelVehicleDetailMutualMoney = viewModelVehicleDetailGetValue.mutual_money;
                        // read viewModel.vehicleDetail.getValue().hasCollectService
                        viewModelVehicleDetailHasCollectService = viewModelVehicleDetailGetValue.hasCollectService;
                        // read viewModel.vehicleDetail.getValue().protected_time
                        viewModelVehicleDetailProtectedTime = viewModelVehicleDetailGetValue.protected_time;
                        // read viewModel.vehicleDetail.getValue().state_code
                        viewModelVehicleDetailStateCode = viewModelVehicleDetailGetValue.state_code;
                    }


                    // read viewModel.vehicleDetail.getValue().is_show_elect_vou == 1
                    viewModelVehicleDetailIsShowElectVouInt1 = viewModelVehicleDetailIsShowElectVou == 1;
                    // read String.format(mutualText.getResources().getString(R.string.home_page_mutual_gold), viewModel.vehicleDetail.getValue().mutual_money)
                    viewModelMutualPlaceholder = String.format(mboundView5.getResources().getString(R.string.home_page_mutual_gold), viewModelVehicleDetailMutualMoney);
                    // read String.format(periodText.getResources().getString(R.string.home_page_period_of_validity), viewModel.vehicleDetail.getValue().protected_time)
                    viewModelPeriodPlaceholder = String.format(mboundView7.getResources().getString(R.string.home_page_period_of_validity), viewModelVehicleDetailProtectedTime);
                    // read TextUtils.isEmpty(viewModel.vehicleDetail.getValue().protected_time)
                    viewModelPeriodIsEmpty = TextUtils.isEmpty(viewModelVehicleDetailProtectedTime);
                    // read viewModel.vehicleDetail.getValue().state_code > 4
                    viewModelVehicleDetailStateCodeInt4 = viewModelVehicleDetailStateCode > 4;
                    // read viewModel.vehicleDetail.getValue().state_code == 0
                    viewModelVehicleDetailStateCodeInt0 = viewModelVehicleDetailStateCode == 0;
                // The branch bits go only into the local copy: 0x80 when state_code is 0, 0x40
                // otherwise. For example, state_code 0 adds 0x80, license_no is skipped and the
                // not-vehicle string is shown. state_code 5 adds 0x40, so the license number is
                // read and shown.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelVehicleDetailStateCodeInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.vehicleDetail.getValue().hasCollectService.equals("2")
                    viewModelVehicleDetailHasCollectServiceEquals2 = (viewModelVehicleDetailHasCollectService != null) ? viewModelVehicleDetailHasCollectService.equals("2") : false;
                    // read !TextUtils.isEmpty(viewModel.vehicleDetail.getValue().protected_time)
                    viewModelPeriodIsNotEmpty = !viewModelPeriodIsEmpty;
            }

        }
        // After construction 0x40 never reaches mDirtyFlags: setters only OR bits 0x1 to 0x10, and
        // invalidateAll assigns 0x20. So this read happens only for a non-zero state_code found in
        // this pass.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModelVehicleDetailGetValue != null) {
                    // read viewModel.vehicleDetail.getValue().license_no
                    viewModelVehicleDetailLicenseNo = viewModelVehicleDetailGetValue.license_no;
                }
        }
        // Must follow the 0x40 read, because a non-zero state_code uses the license number fetched
        // there; a null license_no gives null text.
        if ((dirtyFlags & 0x34L) != 0) {

                // read viewModel.vehicleDetail.getValue().state_code == 0 ? @string/home_page_not_vehicle : viewModel.vehicleDetail.getValue().license_no
                viewModelLicenseText = (viewModelVehicleDetailStateCodeInt0) ? (licenseText.getResources().getString(R.string.home_page_not_vehicle)) : (viewModelVehicleDetailLicenseNo);
        }

        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            this.certificateLayout.setOnClickListener(handlerClickFirstActionAndroidxConstraintWidgetLinearLayoutAndroidxImageViewImageViewAniConstraintLayoutViewOnClickListener);
            this.licenseText.setOnClickListener(handlerClickFourthActionAndroidxConstraintWidgetImageViewAnimationImageViewAniConstraintLayoutViewOnClickListener);
            this.mutualContainer.setOnClickListener(handlerClickFourthActionAndroidxConstraintWidgetImageViewAnimationImageViewAniConstraintLayoutViewOnClickListener);
            this.arrowIcon.setOnClickListener(handlerClickWithViewAndroidxConstraintWidgetImageViewAnimationImageViewAniConstraintLayoutViewOnClickListener);
        }
        // Every value below comes from the same VehicleDetail snapshot, so texts and visibility
        // stay consistent with each other.
        if ((dirtyFlags & 0x34L) != 0) {

            CommonBindingAdapter.setVisible(this.certificateLayout, viewModelVehicleDetailIsShowElectVouInt1);
            TextViewBindingAdapter.setText(this.licenseText, viewModelLicenseText);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelMutualPlaceholder);
            // mboundView6 is visible only when hasCollectService is exactly "2"; null or any other
            // string hides it.
            CommonBindingAdapter.setVisible(this.mboundView6, viewModelVehicleDetailHasCollectServiceEquals2);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelPeriodPlaceholder);
            // The period text is hidden when protected_time is null or empty, even though its
            // formatted string is still set first.
            CommonBindingAdapter.setVisible(this.mboundView7, viewModelPeriodIsNotEmpty);
            // mutualContainer shows only for state_code above 4: 5 shows it, and 0 to 4 hide it.
            CommonBindingAdapter.setVisible(this.mutualContainer, viewModelVehicleDetailStateCodeInt4);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs only under 0x31, so a vehicleDetail change does not reset the loading state,
            // even though both touch licenseText.
            CommonBindingAdapter.setLoading(this.licenseText, viewModelVehicleLoadingSafeUnbox);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs only under 0x32, so arrowIcon's visibility tracks multiVehicle alone.
            CommonBindingAdapter.setVisible(this.arrowIcon, viewModelMultiVehicleSafeUnbox);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        public HomePageFragment.ClickHandler value;
        /**
         * Returns this listener only for a non-null handler, so a null result clears the view's
         * click; the WithView and Fourth listeners follow the same contract.
         */
        public FirstClickListener setValue(HomePageFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) { 
            // Calls the handler first and then reports the click to SensorsData; the other two
            // listeners do the same with their own handler methods.
            this.value.onClickFirstAction(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class WithViewClickListener implements android.view.View.OnClickListener{
        public HomePageFragment.ClickHandler value;
        public WithViewClickListener setValue(HomePageFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) { 
            this.value.onClickWithView(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class FourthClickListener implements android.view.View.OnClickListener{
        public HomePageFragment.ClickHandler value;
        public FourthClickListener setValue(HomePageFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) { 
            this.value.onClickFourthAction(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vehicleLoading
        flag 1 (0x2L): viewModel.multiVehicle
        flag 2 (0x4L): viewModel.vehicleDetail
        flag 3 (0x8L): handler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.vehicleDetail.getValue().state_code != 0
        flag 7 (0x80L): viewModel.vehicleDetail.getValue().state_code == 0
    flag mapping end*/
}
