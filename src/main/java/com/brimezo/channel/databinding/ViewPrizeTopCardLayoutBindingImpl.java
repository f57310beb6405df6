/*
 * Keeps the prize top card in step with a PrizeRewardVm and a PrizeRewardFragment.ClickHandler.
 * The setters and the LiveData callbacks do no view work themselves: they only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the values whose bits are set, and writes them to the views. pointsText
 * shows the integral account total as plain text, and amountText shows the reward account total
 * through a string resource format. Two TextViews forward clicks to the handler. LiveData slot 0
 * carries the integral account and slot 1 the reward account, and each is re-registered whenever
 * its values are re-read.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ViewPrizeTopCardLayoutBindingImpl extends ViewPrizeTopCardLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views found by resource id to binding slots 5 and 6, which the constructor
        // passes to the superclass as moneyIcon and tvPrizePointDesc.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_money_icon, 5);
        sViewsWithIds.put(R.id.tv_prize_point_desc, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Clickable TextView held in slot 3; executeBindings gives it the forwarder that calls
     * onDetailClick.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Clickable TextView held in slot 4; executeBindings gives it the forwarder that calls
     * onRefreshClick.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    // cached click listeners
    public TopCardClickListenerG mListenerMboundView3AndroidViewViewOnClickListener;
    /**
     * Each forwarder is created the first time a non-null handler arrives and is reused after
     * that, with only its handler swapped by setValue.
     */
    public TopCardClickListenerH mListenerMboundView4AndroidViewViewOnClickListener;

    public ViewPrizeTopCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, indices 0 to 6, from the root view; the second
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewPrizeTopCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes, matching ids 0 and 1 in
        // updateLiveDataRegistration and onFieldChange. Slot 2 becomes pointsText and slot 1
        // becomes amountText.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.pointsText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first executeBindings pass can refresh
        // all bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask executeBindings tests (0x17,
                // 0x15, 0x16, 0x18), so this single bit forces a full refresh and also covers any
                // bits that were already pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter or a LiveData change
            // that has not yet been executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 51 and 6 are the only variable ids this layout accepts; any other id returns false,
            // so the caller can tell the variable does not belong here. An object of the wrong
            // type for a matched id fails the cast.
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
            // Bit 0x4 lies in both masks 0x15 and 0x16, so a new view model causes both LiveData
            // to be fetched, re-registered and read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.brimezo.channel.ui.page.prize.PrizeRewardFragment.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 only falls within mask 0x18, so a new handler re-wires the two click
            // listeners and leaves both texts untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the integral
        // account LiveData, 1 for the reward account LiveData. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIntegralAccountLive((androidx.lifecycle.LiveData<com.brimezo.channel.data.model.prize.IntegralAccount>) object, fieldId);
            case 1 :
                return onChangeViewModelRewardAccountLive((androidx.lifecycle.LiveData<com.brimezo.channel.data.model.prize.RewardAccount>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIntegralAccountLive(androidx.lifecycle.LiveData<com.brimezo.channel.data.model.prize.IntegralAccount> ViewModelIntegralAccountLive, int fieldId) {
        // Only fieldId 0 marks the binding dirty, and returning true signals that a rebind is
        // needed. Bit 0x1 falls only within mask 0x15, so only pointsText is refreshed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelRewardAccountLive(androidx.lifecycle.LiveData<com.brimezo.channel.data.model.prize.RewardAccount> ViewModelRewardAccountLive, int fieldId) {
        // Only fieldId 0 sets bit 0x2, which falls only within mask 0x16, so a reward account
        // change refreshes only amountText.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Copying and clearing the flags under the lock means a change that arrives while
            // views are being written sets fresh bits and triggers another pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model, its LiveData or the LiveData's value is null:
        // the points total reads 0 and the amount 0f, so the views show those values.
        int viewModelIntegralAccountLiveGetValueTotal = 0;
        com.brimezo.channel.data.model.prize.IntegralAccount viewModelIntegralAccountLiveGetValue = null;
        android.widget.TextView textViewObjViewModelIntegralAccountLiveToString = null;
        float viewModelRewardAccountLiveGetValueGetTotal = 0f;
        java.lang.String stringValueOfViewModelIntegralAccountLiveGetValueTotal = null;
        java.lang.String viewModelIntegralAccountLiveGetValueToString = null;
        java.lang.String amountTextGetResourcesGetStringR_stringPrize_amount_total_formatViewModelRewardAccountLiveGetValueGetTotal = null;
        com.brimezo.channel.ui.page.prize.PrizeRewardVm viewModel = mViewModel;
        com.brimezo.channel.ui.page.prize.PrizeRewardFragment.ClickHandler listener = mListener;
        androidx.lifecycle.LiveData<com.brimezo.channel.data.model.prize.IntegralAccount> viewModelIntegralAccountLive = null;
        androidx.lifecycle.LiveData<com.brimezo.channel.data.model.prize.RewardAccount> viewModelRewardAccountLive = null;
        com.brimezo.channel.data.model.prize.RewardAccount viewModelRewardAccountLiveGetValue = null;
        TopCardClickListenerG listenerMboundView3AndroidViewViewOnClickListener = null;
        TopCardClickListenerH listenerMboundView4AndroidViewViewOnClickListener = null;

        // 0x17 combines every bit that affects a text value (0x1, 0x2, 0x4, 0x10); a handler-only
        // change (0x8) skips all LiveData reads.
        if ((dirtyFlags & 0x17L) != 0) {


            // Runs for an integral account change, a new view model, or invalidateAll. For
            // example, setViewModel alone leaves dirtyFlags at 0x4, which passes both this test
            // and the 0x16 test below.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.integralAccountLive
                        viewModelIntegralAccountLive = viewModel.getIntegralAccountLive();
                    }
                    // Called even when the LiveData is null, so slot 0 follows whichever LiveData
                    // the current view model supplies.
                    updateLiveDataRegistration(0, viewModelIntegralAccountLive);


                    if (viewModelIntegralAccountLive != null) {
                        // read viewModel.integralAccountLive.getValue()
                        viewModelIntegralAccountLiveGetValue = viewModelIntegralAccountLive.getValue();
                    }


                    // An integral total of 1200 becomes the text "1200"; with no account value the
                    // total stays 0 and the text is "0".
                    if (viewModelIntegralAccountLiveGetValue != null) {
                        // read viewModel.integralAccountLive.getValue().total
                        viewModelIntegralAccountLiveGetValueTotal = viewModelIntegralAccountLiveGetValue.total;
                    }


                    // read ("") + (viewModel.integralAccountLive.getValue().total)
                    stringValueOfViewModelIntegralAccountLiveGetValueTotal = ("") + (viewModelIntegralAccountLiveGetValueTotal);


                    // read ("") + (viewModel.integralAccountLive.getValue().total).toString
                    viewModelIntegralAccountLiveGetValueToString = stringValueOfViewModelIntegralAccountLiveGetValueTotal.toString();
            }
            // Runs for a reward account change, a new view model, or invalidateAll; a change that
            // sets only 0x1 skips it.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountLive
                        viewModelRewardAccountLive = viewModel.getAccountLive();
                    }
                    // Slot 1 is bound to the LiveData from getAccountLive, which is the one
                    // onChangeViewModelRewardAccountLive reacts to.
                    updateLiveDataRegistration(1, viewModelRewardAccountLive);


                    if (viewModelRewardAccountLive != null) {
                        // read viewModel.accountLive.getValue()
                        viewModelRewardAccountLiveGetValue = viewModelRewardAccountLive.getValue();
                    }


                    if (viewModelRewardAccountLiveGetValue != null) {
                        // read viewModel.rewardAccountLive.getValue().total
                        viewModelRewardAccountLiveGetValueGetTotal = viewModelRewardAccountLiveGetValue.getTotal();
                    }


                    // read String.format(@string/prize_amount_total_format, viewModel.rewardAccountLive.getValue().total)
                    textViewObjViewModelIntegralAccountLiveToString = amountText;
                    // The float total is boxed into a one-element array for String.format. When
                    // there is no account value, 0f is formatted instead.
                    java.lang.Object viewModelRewardAccountLiveGetValueGetTotalJavaLangObjectNull = viewModelRewardAccountLiveGetValueGetTotal;
                    java.lang.Object[] viewModelRewardAccountLiveGetValueGetTotalJavaLangObject = new java.lang.Object[]{viewModelRewardAccountLiveGetValueGetTotalJavaLangObjectNull};
                    // The format string comes from amountText's resources. String.format without a
                    // locale argument uses the default locale.
                    amountTextGetResourcesGetStringR_stringPrize_amount_total_formatViewModelRewardAccountLiveGetValueGetTotal = java.lang.String.format(textViewObjViewModelIntegralAccountLiveToString.getResources().getString(R.string.prize_amount_total_format), viewModelRewardAccountLiveGetValueGetTotalJavaLangObject);
            }
        }
        // Bits 0x8 (new handler) and 0x10 (invalidateAll) re-wire the clicks. With a null handler
        // both locals stay null, so both views receive a null click listener and stop forwarding
        // clicks.
        if ((dirtyFlags & 0x18L) != 0) {

                if (listener != null) {
                    // read listener::onDetailClick
                    mListenerMboundView3AndroidViewViewOnClickListener = (mListenerMboundView3AndroidViewViewOnClickListener == null) ? new TopCardClickListenerG() : mListenerMboundView3AndroidViewViewOnClickListener;
                    // setValue hands back the same cached instance for a non-null handler, so
                    // repeated rebinds attach one object per view instead of allocating new ones.
                    listenerMboundView3AndroidViewViewOnClickListener = mListenerMboundView3AndroidViewViewOnClickListener.setValue(listener);


                    mListenerMboundView4AndroidViewViewOnClickListener = (mListenerMboundView4AndroidViewViewOnClickListener == null) ? new TopCardClickListenerH() : mListenerMboundView4AndroidViewViewOnClickListener;
                    listenerMboundView4AndroidViewViewOnClickListener = mListenerMboundView4AndroidViewViewOnClickListener.setValue(listener);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView3.setOnClickListener(listenerMboundView3AndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(listenerMboundView4AndroidViewViewOnClickListener);
        }
        // Text writes use the same masks as the reads, so a value that was not re-read is never
        // overwritten with its default.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, viewModelIntegralAccountLiveGetValueToString);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountTextGetResourcesGetStringR_stringPrize_amount_total_formatViewModelRewardAccountLiveGetValueGetTotal);
        }
    }
    /**
     * Forwards clicks to onDetailClick, then reports the click to the analytics helper.
     */
    public static class TopCardClickListenerG implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are sent to; it is replaced on each rebind that sees a non-null
         * handler.
         */
        public com.brimezo.channel.ui.page.prize.PrizeRewardFragment.ClickHandler value;
        /**
         * Returns null for a null handler, so executeBindings attaches no listener and onClick
         * never runs with a null value.
         */
        public TopCardClickListenerG setValue(com.brimezo.channel.ui.page.prize.PrizeRewardFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) { 
            this.value.onDetailClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards clicks to onRefreshClick, then reports the click to the analytics helper.
     */
    public static class TopCardClickListenerH implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.prize.PrizeRewardFragment.ClickHandler value;
        /**
         * Same contract as the other forwarder: a null handler yields null, so no listener is
         * attached to the view.
         */
        public TopCardClickListenerH setValue(com.brimezo.channel.ui.page.prize.PrizeRewardFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) { 
            this.value.onRefreshClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.integralAccountLive
        flag 1 (0x2L): viewModel.rewardAccountLive
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}
