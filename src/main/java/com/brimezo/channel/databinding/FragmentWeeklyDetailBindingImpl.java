/*
 * Shows or hides six weekly-detail views according to the view model's loading LiveData.
 * setViewModel marks bit 0x2, a change in the observed LiveData marks bit 0x1 through
 * onFieldChange, and invalidateAll sets bit 0x4. Any of these makes executeBindings reread the
 * model, re-register the observer in slot 0, and apply GONE while loading is true and VISIBLE
 * otherwise. headerView, basicInfoView and shareQrCodeView are only found by id and are never
 * touched by a pass.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.ubm.views.ShareQrCodeView;
import com.brimezo.channel.ui.page.ubm.views.WeeklyAnalysis;
import com.brimezo.channel.ui.page.ubm.views.WeeklyBarChart;
import com.brimezo.channel.ui.page.ubm.views.WeeklyBasicInfo;
import com.brimezo.channel.ui.page.ubm.views.WeeklyDriveCash;
import com.brimezo.channel.ui.page.ubm.views.WeeklyHeader;
import com.brimezo.channel.ui.page.ubm.views.WeeklyShareButton;
import com.brimezo.channel.ui.page.ubm.views.WeeklySurvey;
import com.brimezo.channel.vm.umb.WeeklyDetailViewModel;

public class FragmentWeeklyDetailBindingImpl extends FragmentWeeklyDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots 7 to 9 come from ids, while slots 0 to 6 are filled from binding tags, which is
        // why only those tagged views have their tags cleared in the constructor.
        viewIdMap.put(R.id.share_qr_code, 7);
        viewIdMap.put(R.id.header, 8);
        viewIdMap.put(R.id.basic_info, 9);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public FragmentWeeklyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    public FragmentWeeklyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the loading LiveData used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (WeeklyAnalysis) bindings[5]
            , (WeeklyBasicInfo) bindings[9]
            , (WeeklyDriveCash) bindings[4]
            , (WeeklyBarChart) bindings[3]
            , (WeeklyHeader) bindings[8]
            , (WeeklyBarChart) bindings[2]
            , (WeeklyShareButton) bindings[6]
            , (ShareQrCodeView) bindings[7]
            , (WeeklySurvey) bindings[1]
            );
        this.analysisView.setTag(null);
        this.driveCashView.setTag(null);
        this.barChartView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondBarChartView.setTag(null);
        this.shareButton.setTag(null);
        this.surveyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 50 is the view-model id, matching notifyPropertyChanged below; other ids return false.
        if (50 == variableId) {
            setViewModel((WeeklyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WeeklyDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        // Field id 0 means the LiveData as a whole changed its value; any other id returns false
        // and leaves the flags unchanged.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and zeroing it under the lock lets a loading change that arrives
            // mid-pass set a new bit and schedule another pass.
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValue = false;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        WeeklyDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            // This runs even when viewModel or its loading is null, so a replaced or cleared model
            // drops the observer on the old LiveData and observes the new one in slot 0.
            updateLiveDataRegistration(0, viewModelLoading);


            // read viewModel.loading.getValue(), a missing value counts as false
            viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelLoadingGetValue ? 0x10L : 0x8L;
            }


            // read viewModel.loading.getValue() ? View.GONE : View.VISIBLE
            viewModelLoadingViewGONEViewVISIBLE = ((viewModelLoadingGetValue) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x7 covers all three flag bits, so any model change, loading change or full
        // invalidation reapplies visibility to all six views at once.
        if ((dirtyFlags & 0x7L) != 0) {
            this.analysisView.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.driveCashView.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.barChartView.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.secondBarChartView.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.shareButton.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.surveyView.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
