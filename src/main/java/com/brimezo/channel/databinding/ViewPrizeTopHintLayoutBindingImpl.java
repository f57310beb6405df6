/*
 * Binds the prize top hint layout. The root LinearLayout's visibility follows the view model's
 * loading LiveData through CommonBindingAdapter.setVisible, and its ImageView forwards clicks to
 * the handler's onResetClick. The setters and the LiveData callback only set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits and updates only what
 * they cover. The single LiveData is observed in slot 0 and re-registered whenever the loading,
 * view model or invalidateAll bit is set.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ViewPrizeTopHintLayoutBindingImpl extends ViewPrizeTopHintLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    // cached click listener
    public TopHintClickListener mListenerMboundView1AndroidViewViewOnClickListener;

    public ViewPrizeTopHintLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewPrizeTopHintLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, the loading LiveData registered at id 0 in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after both view fields are set, so the first pass binds both visibility and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks executeBindings tests, 0xb and 0xc, so this one bit
                // forces a full refresh.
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
            // Uses the same ids as the top card binding: 51 sets the view model, 6 sets the
            // handler, and any other id returns false.
            if (51 == variableId) {
                setViewModel((com.brimezo.channel.ui.page.prize.PrizeRewardVm) variable);
            }
            else if (6 == variableId) {
                setListener((com.brimezo.channel.ui.page.prize.PrizeRewardFragment.ClickHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimezo.channel.ui.page.prize.PrizeRewardVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls only within mask 0xb: a new view model re-reads and re-registers the
            // loading LiveData but leaves the click listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.brimezo.channel.ui.page.prize.PrizeRewardFragment.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x4 falls only within mask 0xc, so a new handler re-wires the click listener without
            // touching visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoadingLive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingLive, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets 0x1, which falls within 0xb, so a loading change updates visibility
            // only.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes made during this pass set
            // new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when the view model or its LiveData is null, so setVisible then receives
        // false.
        boolean viewModelLoadingLiveGetValue = false;
        com.brimezo.channel.ui.page.prize.PrizeRewardVm viewModel = mViewModel;
        com.brimezo.channel.ui.page.prize.PrizeRewardFragment.ClickHandler listener = mListener;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingLive = null;
        TopHintClickListener listenerMboundView1AndroidViewViewOnClickListener = null;

        // 0xb is 0x1 | 0x2 | 0x8, meaning a loading change, a new view model, or invalidateAll.
        if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingLive
                        viewModelLoadingLive = viewModel.getLoadingLive();
                    }
                    // Called even with a null LiveData, so slot 0 follows whichever LiveData the
                    // current view model provides.
                    updateLiveDataRegistration(0, viewModelLoadingLive);


                    if (viewModelLoadingLive != null) {
                        // read viewModel.loadingLive.getValue(), null reads as false
                        viewModelLoadingLiveGetValue = ViewDataBinding.safeUnbox(viewModelLoadingLive.getValue());
                    }
        }
        // 0xc is 0x4 | 0x8. A null handler leaves the local null, so the image receives a null
        // click listener.
        if ((dirtyFlags & 0xcL) != 0) {

                if (listener != null) {
                    // read listener::onResetClick
                    mListenerMboundView1AndroidViewViewOnClickListener = (mListenerMboundView1AndroidViewViewOnClickListener == null) ? new TopHintClickListener() : mListenerMboundView1AndroidViewViewOnClickListener;
                    // Reuses one cached forwarder; setValue hands it back only for a non-null
                    // handler.
                    listenerMboundView1AndroidViewViewOnClickListener = mListenerMboundView1AndroidViewViewOnClickListener.setValue(listener);
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.brimezo.channel.ui.base.binding.CommonBindingAdapter.setVisible(this.mboundView0, viewModelLoadingLiveGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setOnClickListener(listenerMboundView1AndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to onResetClick, then reports the click to the analytics helper.
     */
    public static class TopHintClickListener implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.prize.PrizeRewardFragment.ClickHandler value;
        public TopHintClickListener setValue(com.brimezo.channel.ui.page.prize.PrizeRewardFragment.ClickHandler value) {
            // A null handler yields null, so no listener is attached and onClick never sees a null
            // value.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) { 
            this.value.onResetClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingLive
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
