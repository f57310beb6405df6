/*
 * Binds a trip history summary layout to a click handler and a trip view model, showing the
 * TripHistoryEntity held by the view model's tripHistory LiveData. Setters and the LiveData
 * callback set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * those bits, then either reformats every history text and visibility together, or rewires the two
 * click listeners, or both, depending on which bits are set. With no history value the root row is
 * marked not enabled, and the texts fall back to null or to formats filled with zero. Settings and
 * record clicks go through cached listener objects that call the handler and then report the click
 * to the Sensors Data tracker.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimezo.channel.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;

public class IncludeTripHomeHistoryBindingImpl extends IncludeTripHomeHistoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone; all twelve slots are found by their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    @Nullable
    public HistorySecondClickListener mHandlerOnRecordClickAndroidViewViewOnClickListener;
    @Nullable
    public HistoryFirstClickListener mHandlerOnSettingsClickAndroidViewViewOnClickListener;

    public IncludeTripHomeHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indexes 0 to 11, cover every view used in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public IncludeTripHomeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData registration slot, slot 0, is used for tripHistory; bindings[5] is the only
        // view handed to the parent, as iconImage.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            );
        // iconImage belongs to the parent class but its layout tag is still cleared here like the
        // others.
        this.iconImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.cardview.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks 0xd and 0xa, so the first pass fills the texts and
                // visibilities and also wires the listeners.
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
        // Ids 6 and 50 are the only variables this layout has; any other id returns false.
        if (6 == variableId) {
            setHandler((com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler) variable);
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
    public void setHandler(@Nullable com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x2 only matches mask 0xa, so a new handler just rewires the two listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brimezo.channel.vm.umb.TripActiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches mask 0xd, so slot 0 moves to the new view model's tripHistory and every
            // history view is refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTripHistory((androidx.lifecycle.MutableLiveData<com.brimezo.channel.ui.page.ubm.bean.TripHistoryEntity>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTripHistory(androidx.lifecycle.MutableLiveData<com.brimezo.channel.ui.page.ubm.bean.TripHistoryEntity> ViewModelTripHistory, int fieldId) {
        // LiveData changes arrive with field id 0; any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches mask 0xd, so a new history value refreshes every history view
                    // but leaves the listeners alone.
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
            // Copying and clearing under the lock keeps a change made during this pass from being
            // lost; it sets fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String mHistoryDuration = null;
        double mHistoryMileageInKilometre = 0;
        java.lang.String mHistoryStartPoi = null;
        com.brimezo.channel.vm.umb.TripActiveViewModel viewModel = mViewModel;
        java.lang.String mHistoryScoreMboundView7AndroidStringTripHomeHistoryScoreFormatMHistoryScore = null;
        java.lang.String mHistoryEventCountMboundView11AndroidStringTripHomeHistoryEventFormatMHistoryEventCount = null;
        int mHistoryScore = 0;
        java.lang.String mHistoryMileageInKilometreMboundView1AndroidStringTripHomeHistoryTotalMileageFormatJavaLangDoubleMHistoryMileageInKilometre = null;
        com.brimezo.channel.ui.page.ubm.bean.TripHistoryEntity mHistory = null;
        int mHistoryEventCount = 0;
        int mHistoryIsNormalInt1ViewVISIBLEViewGONE = 0;
        boolean mHistoryIsNonNull = false;
        java.lang.String mHistoryMileageInKilometreMboundView9AndroidStringTripHomeHistoryMileageFormatMHistoryMileageInKilometre = null;
        java.lang.String mHistoryEndPoi = null;
        androidx.lifecycle.LiveData<com.brimezo.channel.ui.page.ubm.bean.TripHistoryEntity> viewModelTripHistory = null;
        boolean mHistoryIsNormalInt1 = false;
        com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler handler = mHandler;
        int mHistoryIsNormalInt1ViewGONE = 0;
        HistorySecondClickListener handlerOnRecordClick = null;
        HistoryFirstClickListener handlerOnSettingsClick = null;

        // Example: after setViewModel alone the flags are 0x4, so 0x4 & 0xd is non-zero and this
        // section runs, while 0x4 & 0xa is zero and the listeners are untouched.
        if ((dirtyFlags & 0xdL) != 0) {

                // read ViewModel.tripHistory
                viewModelTripHistory = (viewModel != null) ? viewModel.getTripHistory() : null;
                // Points slot 0 at the current tripHistory LiveData, or drops the observer when
                // there is no view model.
                updateLiveDataRegistration(0, viewModelTripHistory);


                // read ViewModel.tripHistory.getValue()
                mHistory = (viewModelTripHistory != null) ? viewModelTripHistory.getValue() : null;

                    // Seven public fields are read from the entity; with no history the strings
                    // stay null, mileage, score and event count stay 0, and the is_normal test
                    // stays false.
                    if (mHistory != null) {
                        // read ViewModel.tripHistory.getValue().duration
                        mHistoryDuration = mHistory.duration;
                        // read ViewModel.tripHistory.getValue().mileage_in_kilometre
                        mHistoryMileageInKilometre = mHistory.mileage_in_kilometre;
                        // read ViewModel.tripHistory.getValue().start_poi
                        mHistoryStartPoi = mHistory.start_poi;
                        // read ViewModel.tripHistory.getValue().score
                        mHistoryScore = mHistory.score;
                        // read ViewModel.tripHistory.getValue().is_normal
                        mHistoryIsNormalInt1 = mHistory.is_normal == 1;
                        // read ViewModel.tripHistory.getValue().event_count
                        mHistoryEventCount = mHistory.event_count;
                        // read ViewModel.tripHistory.getValue().end_poi
                        mHistoryEndPoi = mHistory.end_poi;
                    }


                    // read ViewModel.tripHistory.getValue() != null
                    mHistoryIsNonNull = (mHistory) != null;


                    // read @string/trip_home_history_total_mileage_format
                    mHistoryMileageInKilometreMboundView1AndroidStringTripHomeHistoryTotalMileageFormatJavaLangDoubleMHistoryMileageInKilometre = java.lang.String.format(mboundView1.getResources().getString(R.string.trip_home_history_total_mileage_format), mHistoryMileageInKilometre);
                    // read @string/trip_home_history_mileage_format
                    mHistoryMileageInKilometreMboundView9AndroidStringTripHomeHistoryMileageFormatMHistoryMileageInKilometre = java.lang.String.format(mboundView9.getResources().getString(R.string.trip_home_history_mileage_format), java.lang.String.valueOf(mHistoryMileageInKilometre));
                    // read @string/trip_home_history_score_format
                    mHistoryScoreMboundView7AndroidStringTripHomeHistoryScoreFormatMHistoryScore = java.lang.String.format(mboundView7.getResources().getString(R.string.trip_home_history_score_format), mHistoryScore);
                    // read @string/trip_home_history_event_format
                    mHistoryEventCountMboundView11AndroidStringTripHomeHistoryEventFormatMHistoryEventCount = java.lang.String.format(mboundView11.getResources().getString(R.string.trip_home_history_event_format), mHistoryEventCount);
                // The four texts are formatted whether or not a history exists, so score 0 and
                // event count 0 still fill their formats, and each format string comes from its
                // target view's resources; this check and the next record the is_normal branch in
                // bits 0x20 or 0x10 and 0x80 or 0x40.
                if((dirtyFlags & 0xdL) != 0) {
                    if(mHistoryIsNormalInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(!mHistoryIsNormalInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }



                // read ViewModel.tripHistory.getValue().is_normal == 1 ? View.GONE : View.VISIBLE
                mHistoryIsNormalInt1ViewGONE = (mHistoryIsNormalInt1) ? View.GONE : View.VISIBLE;



                // read ViewModel.tripHistory.getValue().is_normal == 1 ? View.VISIBLE : View.GONE
                mHistoryIsNormalInt1ViewVISIBLEViewGONE = (mHistoryIsNormalInt1) ? View.VISIBLE : View.GONE;
        }
        // Runs for invalidate all or a new handler; with a null handler both listener locals stay
        // null, so both views are set to a null listener.
        if ((dirtyFlags & 0xaL) != 0) {
                // setValue returns the listener itself since handler is non-null, so the cached
                // objects are reused and only their target is swapped.
                if ((handler) != null) {
                    // read handler::onRecordClick
                    handlerOnRecordClick = (((mHandlerOnRecordClickAndroidViewViewOnClickListener == null) ? (mHandlerOnRecordClickAndroidViewViewOnClickListener = new HistorySecondClickListener()) : mHandlerOnRecordClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onSettingsClick
                    handlerOnSettingsClick = (((mHandlerOnSettingsClickAndroidViewViewOnClickListener == null) ? (mHandlerOnSettingsClickAndroidViewViewOnClickListener = new HistoryFirstClickListener()) : mHandlerOnSettingsClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // Passes whether a history value exists, so the row's enabled state follows that
                // presence.
                CommonBindingAdapter.setEnabled(this.mboundView0, mHistoryIsNonNull);

                // Example: is_normal 1 gives iconImage GONE and mboundView6 VISIBLE; is_normal 0,
                // any other value or no history gives iconImage VISIBLE and mboundView6 GONE.
                this.iconImage.setVisibility(mHistoryIsNormalInt1ViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mHistoryMileageInKilometreMboundView1AndroidStringTripHomeHistoryTotalMileageFormatJavaLangDoubleMHistoryMileageInKilometre);
                // Duration is shown exactly as stored, and cleared when there is no history.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mHistoryDuration);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mHistoryEventCountMboundView11AndroidStringTripHomeHistoryEventFormatMHistoryEventCount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mHistoryStartPoi);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mHistoryEndPoi);
                this.mboundView6.setVisibility(mHistoryIsNormalInt1ViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mHistoryScoreMboundView7AndroidStringTripHomeHistoryScoreFormatMHistoryScore);
                // This format gets String.valueOf of the mileage, so 12.5 arrives as "12.5" and no
                // history as "0.0", while mboundView1 got the double itself and its format
                // specifier decides the digits shown.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mHistoryMileageInKilometreMboundView9AndroidStringTripHomeHistoryMileageFormatMHistoryMileageInKilometre);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // The settings click goes on mboundView2 and the record click on the CardView
                // mboundView8.
                this.mboundView2.setOnClickListener(handlerOnSettingsClick);
                this.mboundView8.setOnClickListener(handlerOnRecordClick);
        }
    }
    // Listener Stub Implementations
    public static class HistorySecondClickListener implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to, replaced on each rebind that has a non-null
         * handler.
         */
        public com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler value;
        public HistorySecondClickListener setValue(com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler value) {
            this.value = value;
            // A null value returns null, so the caller gets no listener instead of one with no
            // target.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The handler runs before the tracking call, so if it throws, the click is not
            // reported.
            this.value.onRecordClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Same pattern as the record listener, but it forwards to onSettingsClick.
     */
    public static class HistoryFirstClickListener implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler value;
        public HistoryFirstClickListener setValue(com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            this.value.onSettingsClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tripHistory
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): ViewModel.tripHistory.getValue().is_normal == 1 is false
        flag 5 (0x20L): ViewModel.tripHistory.getValue().is_normal == 1 is true
        flag 6 (0x40L): ViewModel.tripHistory.getValue().is_normal != 1 is false
        flag 7 (0x80L): ViewModel.tripHistory.getValue().is_normal != 1 is true
    flag mapping end*/
}
