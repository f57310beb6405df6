/*
 * Binds the mutual-status include. The whole layout is clickable through the handler's
 * onClickSecondAction. It is shown only when the view model's VehicleDetail has a non-zero
 * mutual_status, and its text view is filled by CommonBindingAdapter.setMutualStatus from that
 * status. Setters and the LiveData callback set bits in mDirtyFlags. executeBindings snapshots and
 * clears them, then updates only the parts those bits cover.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.brimezo.channel.data.model.plan.VehicleDetail;
import com.brimezo.channel.ui.page.home_page.HomePageFragment;
import com.brimezo.channel.vm.state.HomePageViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;

public class IncludeMutualStatusBindingImpl extends IncludeMutualStatusBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    // listeners
    public SecondClickListener clickListener;

    public IncludeMutualStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the root LinearLayout and 1 its TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public IncludeMutualStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, 0, for vehicleDetail; this layout passes no views to the
        // base class.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts the first full bind, because bit 0x8 falls in both masks, 0xa and 0xd.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 8 selects handler and 50 selects viewModel, matching the notifyPropertyChanged ids; any
        // other id returns false.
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
            // Bit 0x2 falls only in mask 0xa, so a new handler replaces the root's click listener
            // and leaves visibility and text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd, so a new view model re-reads vehicleDetail and moves the
            // slot-0 observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVehicleDetail((LiveData<VehicleDetail>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelVehicleDetail(LiveData<VehicleDetail> ViewModelVehicleDetail, int fieldId) {
        // A LiveData change reports fieldId 0; bit 0x1 reruns only the 0xd block, and returning
        // true lets ViewDataBinding schedule the rebind.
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
            // The flags are copied and cleared under the lock, so bits set during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handlerClickSecondActionAndroidxConstraintWidgetLinearLayoutViewOnClickListener = null;
        int viewModelVehicleDetailMutualStatus = 0;
        boolean viewModelVehicleDetailMutualStatusInt0 = false;
        HomePageFragment.ClickHandler handler = mHandler;
        VehicleDetail viewModelVehicleDetailGetValue = null;
        HomePageViewModel viewModel = mViewModel;
        LiveData<VehicleDetail> viewModelVehicleDetail1 = null;

        // 0xa is handler and invalidate together; a null handler leaves the listener null and
        // clears the root's click.
        if ((dirtyFlags & 0xaL) != 0) {



                if (handler != null) {
                    // read handler::onClickSecondAction
                    handlerClickSecondActionAndroidxConstraintWidgetLinearLayoutViewOnClickListener = (((clickListener == null) ? (clickListener = new SecondClickListener()) : clickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleDetail
                        viewModelVehicleDetail1 = viewModel.getVehicleDetail();
                    }
                    // Registering null when there is no view model drops the previous observation
                    // on slot 0.
                    updateLiveDataRegistration(0, viewModelVehicleDetail1);


                    // A missing view model, LiveData or value leaves mutual_status at 0, which
                    // hides the root. A status of 2, for example, shows it and passes 2 to
                    // setMutualStatus.
                    if (viewModelVehicleDetail1 != null) {
                        // read viewModel.vehicleDetail.getValue()
                        viewModelVehicleDetailGetValue = viewModelVehicleDetail1.getValue();
                    }


                    // read viewModel.vehicleDetail.getValue().mutual_status
                    if (viewModelVehicleDetailGetValue != null) {
                        viewModelVehicleDetailMutualStatus = viewModelVehicleDetailGetValue.mutual_status;
                    }
                    // read viewModel.vehicleDetail.getValue().mutual_status != 0
                    viewModelVehicleDetailMutualStatusInt0 = (viewModelVehicleDetailMutualStatus) != (0);
            }

        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setOnClickListener(handlerClickSecondActionAndroidxConstraintWidgetLinearLayoutViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView0 is the root, so hiding it hides the whole include; visibility and text
            // use the same status value.
            CommonBindingAdapter.setVisible(this.mboundView0, viewModelVehicleDetailMutualStatusInt0);
            CommonBindingAdapter.setMutualStatus(this.mboundView1, viewModelVehicleDetailMutualStatus);
        }
    }
    // Listener Stub Implementations
    public static class SecondClickListener implements android.view.View.OnClickListener{
        public HomePageFragment.ClickHandler value;
        /**
         * Returns this listener only for a non-null handler, so a null result clears the root's
         * click.
         */
        public SecondClickListener setValue(HomePageFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) { 
            // Calls the handler first and then reports the click to the SensorsData auto-track
            // helper.
            this.value.onClickSecondAction(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vehicleDetail
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
