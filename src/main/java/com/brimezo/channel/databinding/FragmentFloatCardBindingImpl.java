/*
 * Drives the floating card from a FloatCardViewModel and a ClickHandler. Root visibility follows
 * the getVisible LiveData, and the action image's visibility follows getDismissed. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then reads
 * the bits and redoes only the matching work. Bits: 0x1 getDismissed changed, 0x2 getVisible
 * changed, 0x4 handler, 0x8 viewModel, 0x10 everything. The card image gets a listener calling
 * onOpenClick and the action image one calling onActionClick, and each click is also reported to
 * Sensors Data.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FragmentFloatCardBindingImpl extends FragmentFloatCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, every view comes from its tag: slot 0 is the root FrameLayout, 1 is
        // cardImage and 2 is actionImage.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.ImageView actionImage;
    // listeners
    public FirstClickListener firstClickListener;
    public SecondClickListener secondClickListener;

    public FragmentFloatCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentFloatCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 holds the getDismissed LiveData and slot 1 the getVisible
        // LiveData, as registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        this.cardImage.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionImage = (android.widget.ImageView) bindings[2];
        this.actionImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone marks everything dirty, because each check in executeBindings
                // includes that bit.
                mDirtyFlags = 0x10L;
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
        // 6 is the handler id and 50 the view model id. Any other id returns false.
        if (6 == variableId) {
            setHandler((com.brimezo.channel.ui.page.ubm.FloatCardFragment.ClickHandler) variable);
        }
        else if (50 == variableId) {
            setViewModel((com.brimezo.channel.vm.umb.FloatCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.brimezo.channel.ui.page.ubm.FloatCardFragment.ClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Only the listener check (0x14) includes 0x4, so a new handler leaves visibility
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brimezo.channel.vm.umb.FloatCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of both visibility checks, so a new view model re-reads both LiveData
            // values but does not rebuild listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, so 0 and 1 map to
        // the two LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsConfirmShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsConfirmShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsConfirmShow, int fieldId) {
        // fieldId 0 is how a LiveData update is reported. Any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShow, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are snapshot and cleared under lock. Changes that arrive during this pass set
        // new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsConfirmShowViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsConfirmShowAndroidxLifecycleLiveDataBooleanGetValue = null;
        java.lang.Boolean viewModelIsShowAndroidxLifecycleLiveDataBooleanGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowAndroidxLifecycleLiveDataBoolean = null;
        FirstClickListener handlerOnOpenClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsConfirmShow = null;
        SecondClickListener handlerOnActionClickAndroidViewViewOnClickListener = null;
        com.brimezo.channel.vm.umb.FloatCardViewModel viewModel = this.viewModel;
        com.brimezo.channel.ui.page.ubm.FloatCardFragment.ClickHandler handler = this.handler;
        int viewModelIsShowAndroidxLifecycleLiveDataBooleanGetValueViewVISIBLEViewGONE = 0;

        // 0x1b joins both visibility masks, so the view model is read only if either visibility
        // may have changed.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is 0x10, 0x8 or 0x1. For example, a getDismissed update sets only 0x1, and then
            // only actionImage's visibility is recomputed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.h()
                        viewModelIsConfirmShow = viewModel.getDismissed();
                    }
                    // Registering on every pass replaces the LiveData watched in slot 0. With a
                    // null view model the slot is emptied. The LiveData is observed only while a
                    // lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelIsConfirmShow);

                    // safeUnbox turns a null Boolean into false. A null view model, a null
                    // LiveData or one with no value yet therefore all give View.GONE.
                    if (viewModelIsConfirmShow != null) {
                        // read viewModel.h().getValue()
                        viewModelIsConfirmShowAndroidxLifecycleLiveDataBooleanGetValue = viewModelIsConfirmShow.getValue();
                    }

                    // read safeUnbox(viewModel.h().getValue())
                    boolean viewModelIsConfirmShowAndroidxLifecycleLiveDataBooleanGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsConfirmShowAndroidxLifecycleLiveDataBooleanGetValue);

                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsConfirmShowAndroidxLifecycleLiveDataBooleanGetValue1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read safeUnbox(viewModel.h().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsConfirmShowViewVISIBLEViewGONE = ((viewModelIsConfirmShowAndroidxLifecycleLiveDataBooleanGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is 0x10, 0x8 or 0x2. A getVisible update sets only 0x2, so the root's
            // visibility changes while the listeners and actionImage stay as they are.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.g()
                        viewModelIsShowAndroidxLifecycleLiveDataBoolean = viewModel.getVisible();
                    }
                    // This works like slot 0 but for getVisible. A missing value again unboxes to
                    // false, which hides the whole card.
                    updateLiveDataRegistration(1, viewModelIsShowAndroidxLifecycleLiveDataBoolean);

                    if (viewModelIsShowAndroidxLifecycleLiveDataBoolean != null) {
                        // read viewModel.g().getValue()
                        viewModelIsShowAndroidxLifecycleLiveDataBooleanGetValue = viewModelIsShowAndroidxLifecycleLiveDataBoolean.getValue();
                    }

                    // read safeUnbox(viewModel.g().getValue())
                    boolean viewModelIsShowAndroidxLifecycleLiveDataBooleanGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowAndroidxLifecycleLiveDataBooleanGetValue);

                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsShowAndroidxLifecycleLiveDataBooleanGetValue1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(viewModel.g().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsShowAndroidxLifecycleLiveDataBooleanGetValueViewVISIBLEViewGONE = ((viewModelIsShowAndroidxLifecycleLiveDataBooleanGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x14 is the handler bit plus invalidate-all, so listeners are rebuilt on a new handler
        // or on the first pass.
        if ((dirtyFlags & 0x14L) != 0) {

            if (handler != null) {
                // read handler::onOpenClick
                if (firstClickListener == null) {
                    firstClickListener = new FirstClickListener();
                }
                handlerOnOpenClickAndroidViewViewOnClickListener = firstClickListener.setValue(handler);


                // read handler::onActionClick
                if (secondClickListener == null) {
                    secondClickListener = new SecondClickListener();
                }
                handlerOnActionClickAndroidViewViewOnClickListener = secondClickListener.setValue(handler);
            }

            // With a null handler both listeners stay null, so the earlier click listeners are
            // removed from both images.
            this.cardImage.setOnClickListener(handlerOnOpenClickAndroidViewViewOnClickListener);
            this.actionImage.setOnClickListener(handlerOnActionClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Applies the value from the 0x1a block. The same mask guards both, so the value is
            // never the unset default here.
            this.rootLayout.setVisibility(viewModelIsShowAndroidxLifecycleLiveDataBooleanGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Applies the value from the 0x19 block under the same mask.
            this.actionImage.setVisibility(viewModelIsConfirmShowViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.ubm.FloatCardFragment.ClickHandler value;
        public FirstClickListener setValue(com.brimezo.channel.ui.page.ubm.FloatCardFragment.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler gives the view no listener rather than one that
            // would call into null.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            // The handler runs before the analytics call, so a throwing handler means the click is
            // not tracked.
            this.value.onOpenClick(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.ubm.FloatCardFragment.ClickHandler value;
        public SecondClickListener setValue(com.brimezo.channel.ui.page.ubm.FloatCardFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            // The same order holds here: onActionClick runs first, then the click is reported.
            this.value.onActionClick(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
