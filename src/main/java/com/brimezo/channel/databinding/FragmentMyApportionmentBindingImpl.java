/*
 * Keeps a title text, a subtitle text, a value text, two click listeners and the visibility of a
 * ConstraintLayout in step with a MyApportionmentFragmentVm and a
 * MyApportionmentFragment.ClickProxy. Setting either variable ORs a bit into mDirtyFlags and
 * requests a rebind. A change in one of four LiveData values, observed as local field ids 0 to 3,
 * does the same. executeBindings then snapshots and clears the flags under the lock, re-reads only
 * the LiveData whose bits are set, and writes only the views those bits affect. Extra bits 0x200
 * and 0x400 in the local copy record which branch the value text took in that pass.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;

import com.brimezo.channel.R;
import com.brimezo.channel.data.model.plan.Vehicle;
import com.brimezo.channel.ui.page.my_apportionment.MyApportionmentFragment;
import com.brimezo.channel.vm.state.MyApportionmentFragmentVm;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FragmentMyApportionmentBindingImpl extends FragmentMyApportionmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the fragment container is found by id, in slot 5. Slots 0 to 4 are filled from
        // tagged views, which the constructor then un-tags.
        sViewsWithIds.put(R.id.fragment_container, 5);
    }
    // views
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ConstraintLayout constraintLayout;
    // cached click listeners
    public VehicleClickListener androidViewViewOnClickListenerOnSelectVehicleClickAndroidVi;
    public YearClickListener androidViewViewOnClickListenerOnSelectTimeClickAndroidVie;

    public FragmentMyApportionmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slots 0 to 4 plus the container in slot 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMyApportionmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one for each LiveData field id 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (FragmentContainerView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The tags were only needed to find these views while mapping, so they are cleared once
        // the views are held in fields.
        this.titleText.setTag(null);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Starts with the invalidate bit so that the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x5f, 0x51, 0x52, 0x54,
                // 0x58 and 0x60), so this one bit forces every read and every view write.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // sIncludes is null, so there are no included bindings and only this object's flags
            // need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id that matches neither branch returns false, which tells the caller this binding has
        // no such variable.
        if (51 == variableId) {
            setViewModel((MyApportionmentFragmentVm) variable);
        }
        else if (6 == variableId) {
            setEventHandler((MyApportionmentFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MyApportionmentFragmentVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in the masks of all four LiveData reads, so a new view model makes each of
            // them be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setEventHandler(@Nullable MyApportionmentFragment.ClickProxy EventHandler) {
        this.mMyApportionmentListener = EventHandler;
        synchronized(this) {
            // 0x20 only reaches the 0x60 mask, so a new handler rebuilds the two click listeners
            // without re-reading any LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a LiveData registered through updateLiveDataRegistration changes;
        // localFieldId says which one. Returning true reports that the change dirtied this
        // binding.
        switch (localFieldId) {
            case 0 :
                return onChangeHelpNum((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeYear((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeVehicle((LiveData<Vehicle>) object, fieldId);
            case 3 :
                return onChangeVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHelpNum(LiveData<Integer> LiveData, int fieldId) {
        // Only fieldId 0 is acted on, the id used when the observed object's value changes as a
        // whole. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeYear(LiveData<Integer> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVehicle(LiveData<Vehicle> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisible(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter or LiveData change during
            // this pass therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer helpNumGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedIndexGetValueJavaLangObjectNull = 0;
        MyApportionmentFragmentVm viewModel = mViewModel;
        String helpNumResourcesGetStringHelpNumHelpNumGetValue = null;
        int selectedIndexGetValueBoxInt = 0;
        String androidxDatabindingViewDataBindingSafeUnboxSelectedIndexGetValueResourcesGetStringFchzRStringTarget = null;
        LiveData<Integer> apportionCountData = null;
        MyApportionmentFragment.ClickProxy eventHandler = mMyApportionmentListener;
        LiveData<Integer> selectedIndex = null;
        Vehicle selectedVehicleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibleStateGetValueJavaLangObjectNull = false;
        String isJavaLangObjectNullIsJavaLangObjectNullResourcesGetStringFchzRStringVehicleSelectedVehicleGetValueLicense = null;
        LiveData<Vehicle> selectedVehicle = null;
        int selectedVehicleGetValueJavaLangObjectNull = 0;
        LiveData<Boolean> visibleState = null;
        VehicleClickListener vehicleClickListener = null;
        YearClickListener yearClickListener = null;

        // 0x5f covers the four LiveData bits, the view model bit and the invalidate bit. A change
        // of event handler alone skips all reads.
        if ((dirtyFlags & 0x5fL) != 0) {
            // Starts by assuming there is no license until the vehicle read below finds one. This
            // value chooses the subtitle's fallback string.
            selectedVehicleGetValueJavaLangObjectNull = 1;

            if ((dirtyFlags & 0x51L) != 0) {
                    // read viewModel != null ? viewModel.apportionCountData : null
                    apportionCountData = viewModel != null ? viewModel.getApportionCountData() : null;
                    // Ties local field 0 to whichever LiveData the current view model returns, so
                    // later changes to it arrive as onFieldChange(0, ...) and set 0x1.
                    updateLiveDataRegistration(0, apportionCountData);
                    // read viewModel.apportionCountData.getValue()
                    helpNumGetValue = apportionCountData != null ? apportionCountData.getValue() : null;


                    // The Integer is passed as the format argument of R.string.help_num. It may be
                    // null when there is no view model or no value yet.
                    helpNumResourcesGetStringHelpNumHelpNumGetValue = titleText.getResources().getString(R.string.help_num, helpNumGetValue);
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    // read viewModel != null ? viewModel.selectedIndex : null
                    selectedIndex = viewModel != null ? viewModel.getSelectedIndexData() : null;
                    updateLiveDataRegistration(1, selectedIndex);
                    // read viewModel.selectedIndex.getValue()
                    selectedIndexGetValueBoxInt = ViewDataBinding.safeUnbox(selectedIndex != null ? selectedIndex.getValue() : null);


                    androidxDatabindingViewDataBindingSafeUnboxSelectedIndexGetValueJavaLangObjectNull = selectedIndexGetValueBoxInt != 0 ? 1 : 0;
                if((dirtyFlags & 0x52L) != 0) {
                    // For example, an index of 3 sets 0x400 and later shows "3". An index of null
                    // or 0 sets 0x200 and shows the R.string.year text.
                    if(androidxDatabindingViewDataBindingSafeUnboxSelectedIndexGetValueJavaLangObjectNull != 0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    // read viewModel != null ? viewModel.selectedVehicle : null
                    selectedVehicle = viewModel != null ? viewModel.getSelectedVehicleData() : null;
                    updateLiveDataRegistration(2, selectedVehicle);
                    // read viewModel.selectedVehicle.getValue()
                    selectedVehicleGetValue = selectedVehicle != null ? selectedVehicle.getValue() : null;


                    // read viewModel.selectedVehicle.getValue().license
                    isJavaLangObjectNullIsJavaLangObjectNullResourcesGetStringFchzRStringVehicleSelectedVehicleGetValueLicense = selectedVehicleGetValue != null ? selectedVehicleGetValue.license : null;
                    // A non-null license clears the fallback flag, so the subtitle shows that
                    // license. No view model, no vehicle or a null license keeps the flag at 1,
                    // and the subtitle later shows R.string.vehicle.
                    if (isJavaLangObjectNullIsJavaLangObjectNullResourcesGetStringFchzRStringVehicleSelectedVehicleGetValueLicense != null) {
                            selectedVehicleGetValueJavaLangObjectNull = 0;
                    }
                if((dirtyFlags & 0x54L) != 0) {
                    dirtyFlags |= selectedVehicleGetValueJavaLangObjectNull != 0 ? 0x100L : 0x80L;
                }
            }
            else {
                    // When the vehicle is not dirty the flag is zeroed; the subtitle is not
                    // written in this pass anyway.
                    selectedVehicleGetValueJavaLangObjectNull = 0;
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    // read viewModel != null ? viewModel.visibleState : null
                    visibleState = viewModel != null ? viewModel.getVisibleStateData() : null;
                    updateLiveDataRegistration(3, visibleState);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibleState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVisibleStateGetValueJavaLangObjectNull = ViewDataBinding.safeUnbox(visibleState != null ? visibleState.getValue() : null);
            }
        }
        // Listeners are built only when there is a non-null handler. Otherwise both stay null, and
        // the later setOnClickListener calls remove any click listeners.
        if ((dirtyFlags & 0x60L) != 0 && eventHandler != null) {
            // The listener objects are cached in fields and only their handler is swapped, so a
            // rebind does not allocate new ones.
            if (androidViewViewOnClickListenerOnSelectVehicleClickAndroidVi == null) {
                androidViewViewOnClickListenerOnSelectVehicleClickAndroidVi = new VehicleClickListener();
            }
            vehicleClickListener = androidViewViewOnClickListenerOnSelectVehicleClickAndroidVi.setValue(eventHandler);
            if (androidViewViewOnClickListenerOnSelectTimeClickAndroidVie == null) {
                androidViewViewOnClickListenerOnSelectTimeClickAndroidVie = new YearClickListener();
            }
            yearClickListener = androidViewViewOnClickListenerOnSelectTimeClickAndroidVie.setValue(eventHandler);
        }

            // target = viewModel.selectedVehicle.getValue().license == null ? @string/vehicle : viewModel.selectedVehicle.getValue().license
            if ((dirtyFlags & 0x54L) != 0) {
                if (selectedVehicleGetValueJavaLangObjectNull != 0) {
                    isJavaLangObjectNullIsJavaLangObjectNullResourcesGetStringFchzRStringVehicleSelectedVehicleGetValueLicense = subtitleText.getResources().getString(R.string.vehicle);
                }
            } else {
                isJavaLangObjectNullIsJavaLangObjectNullResourcesGetStringFchzRStringVehicleSelectedVehicleGetValueLicense = null;
            }
            // target = viewModel.selectedIndex.getValue() != 0 ? String.valueOf(viewModel.selectedIndex.getValue()) : @string/year
            androidxDatabindingViewDataBindingSafeUnboxSelectedIndexGetValueResourcesGetStringFchzRStringTarget = ((dirtyFlags & 0x400L) != 0) ? String.valueOf(selectedIndexGetValueBoxInt) : null;
            if ((dirtyFlags & 0x52L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxSelectedIndexGetValueJavaLangObjectNull == 0) {
                    androidxDatabindingViewDataBindingSafeUnboxSelectedIndexGetValueResourcesGetStringFchzRStringTarget = valueText.getResources().getString(R.string.year);
                }
            } else {
                androidxDatabindingViewDataBindingSafeUnboxSelectedIndexGetValueResourcesGetStringFchzRStringTarget = null;
            }

        // Each view is written only when a bit it depends on is set, so unrelated changes leave it
        // untouched.
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, helpNumResourcesGetStringHelpNumHelpNumGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            CommonBindingAdapter.setVisible(this.constraintLayout, androidxDatabindingViewDataBindingSafeUnboxVisibleStateGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.subtitleText.setOnClickListener(vehicleClickListener);
            this.valueText.setOnClickListener(yearClickListener);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, isJavaLangObjectNullIsJavaLangObjectNullResourcesGetStringFchzRStringVehicleSelectedVehicleGetValueLicense);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, androidxDatabindingViewDataBindingSafeUnboxSelectedIndexGetValueResourcesGetStringFchzRStringTarget);
        }
    }
    /**
     * Forwards a click to the handler's onSelectVehicleClick, then reports the click to the
     * Sensors Data analytics helper.
     */
    public static class VehicleClickListener implements View.OnClickListener{
        public MyApportionmentFragment.ClickProxy value;
        public VehicleClickListener setValue(MyApportionmentFragment.ClickProxy value) {
            this.value = value;
            // Returning null for a null handler lets the caller attach no listener, so a listener
            // is attached only when value is set.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) { 
            this.value.onSelectVehicleClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern as VehicleClickListener, but forwards the click to onSelectTimeClick.
     */
    public static class YearClickListener implements View.OnClickListener{
        public MyApportionmentFragment.ClickProxy value;
        public YearClickListener setValue(MyApportionmentFragment.ClickProxy value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) { 
            this.value.onSelectTimeClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flags: 0x1-0x8 the four LiveData fields, 0x10 view model, 0x20 event handler, 0x40 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
