/*
 * Binds the withdrawal pop-up layout to a PrizeRewardVm and a PrizeRewardFragment.ClickHandler.
 * Setting either variable, or a change in one of the two LiveData values it observes (the select
 * type and the reward account), sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and refreshes only the views whose inputs are
 * dirty. The select type decides which of two image buttons is enabled and which of two layouts is
 * shown. The account decides whether the amount or the note text shows. The handler is wrapped in
 * four reusable click-listener stubs that are attached to the buttons and layouts.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.brimezo.channel.R;
import com.brimezo.channel.data.model.prize.RewardAccount;
import com.brimezo.channel.ui.page.prize.PrizeRewardFragment;
import com.brimezo.channel.ui.page.prize.PrizeRewardVm;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;

public class LayoutNewPrizeWithdrawPopBindingImpl extends LayoutNewPrizeWithdrawPopBinding  {

    /**
     * No included layouts, so mapBindings has nothing to inflate into sub-bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three text views that carry only an id are placed in slots 9 to 11, after the nine
        // tagged views in slots 0 to 8; this is why mapBindings is asked for 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_income_value, 9);
        sViewsWithIds.put(R.id.tv_invite_value, 10);
        sViewsWithIds.put(R.id.tv_invite_reward_note, 11);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * The view in slot 2; its visibility is always set to the opposite of amountText's.
     */
    @NonNull
    public final TextView mboundView2;
    // listeners
    public WithdrawAllClickListener mFragmentDetailClickAndroidViewViewOnClickListener;
    /**
     * The four stub fields start null, are created on the first bind that has a non-null handler,
     * and are then reused, with only their handler reference replaced on later binds.
     */
    public WithdrawClickListener mFragmentRuleClickAndroidViewViewOnClickListener;
    public RuleClickListener mFragmentInfoClickAndroidViewViewOnClickListener;
    public CloseClickListener mFragmentActivityRewardClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's view tree and fills a 12-slot array, which the second
     * constructor then unpacks by index.
     */
    public LayoutNewPrizeWithdrawPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed local fields: slot 0 holds the select-type
     * LiveData and slot 1 the account LiveData, matching updateLiveDataRegistration and
     * onFieldChange.
     */
    public LayoutNewPrizeWithdrawPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (Button) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[5]
            );
        // Tags are cleared once mapBindings has used them to place each view in its slot.
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.confirmButton.setTag(null);
        this.closeButton.setTag(null);
        this.amountText.setTag(null);
        this.withdrawLayout.setTag(null);
        this.successLayout.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first bind with every section marked dirty; without it the views would
        // keep their layout defaults until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-dirty bit; it is part of each mask in executeBindings (0x15,
                // 0x16 and 0x18), so every section runs again.
                mDirtyFlags = 0x10L;
        }
        // Defers the work to executeBindings instead of updating views here, so several changes
        // made in a row are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that the setters and change callbacks use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the id used for vm, the same id that setVm passes to notifyPropertyChanged. Any
        // other unknown id returns false, so the caller can tell that nothing was set.
        if (51 == variableId) {
            setVm((PrizeRewardVm) variable);
        }
        else if (com.chad.library.BR.listener == variableId) {
            setListener((PrizeRewardFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PrizeRewardVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in both 0x15 and 0x16, so a new view model makes both LiveData be fetched
            // again and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable PrizeRewardFragment.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x8 lies only in 0x18, so a new handler rewires the click listeners and leaves the
            // visibility logic alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.chad.library.BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true asks the
        // framework to rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIncome((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAccount((LiveData<RewardAccount>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-value change arrives as field id 0; it sets 0x1, which re-runs only the select-type
     * section (mask 0x15).
     */
    public final boolean onChangeViewModelIncome(LiveData<Integer> ViewModelIncome, int fieldId) {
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
    /**
     * Same pattern for the account LiveData, using bit 0x2, which re-runs only the mask 0x16
     * section.
     */
    public final boolean onChangeViewModelAccount(LiveData<RewardAccount> ViewModelAccount, int fieldId) {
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
        long dirtyFlags;
        // Copying and clearing in one locked step means a change that arrives during this pass
        // sets fresh bits and leads to another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PrizeRewardVm viewModel = mVm;
        PrizeRewardFragment.ClickHandler fragment = mListener;
        WithdrawAllClickListener fragmentDetailClickAndroidViewViewOnClickListener = null;
        boolean firstTypeSelected = false;
        boolean secondTypeSelected;
        int amountTextVisibility;
        int mboundView2Visibility;
        // 0x17 covers the select type (0x1), the account (0x2), vm (0x4) and all (0x10); a pass
        // that is only for the handler skips the LiveData work.
        if ((dirtyFlags & 0x17L) != 0L) {
            if ((dirtyFlags & 0x15L) != 0L) {
                LiveData<Integer> viewModelIncome;
                if (viewModel != null) {
                    viewModelIncome = viewModel.getSelectTypeLive();
                } else {
                    viewModelIncome = null;
                }
                // Moves the observer in slot 0 onto the current LiveData, or drops it when there
                // is no view model, so later value changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelIncome);
                // safeUnbox turns a null into 0, so with no view model or no value the first type
                // counts as selected. For example, a value of 1 gives second true and first false,
                // and a value of 2 makes both false.
                int selectType = ViewDataBinding.safeUnbox(viewModelIncome != null ? viewModelIncome.getValue() : null);
                secondTypeSelected = selectType == 1;
                firstTypeSelected = selectType == 0;
            } else {
                // This default is never applied to a view, because the view updates below are
                // guarded by the same 0x15 mask.
                secondTypeSelected = false;
            }
            if ((dirtyFlags & 0x16L) != 0L) {
                LiveData<RewardAccount> viewModelAccount;
                if (viewModel != null) {
                    viewModelAccount = viewModel.getAccountLive();
                } else {
                    viewModelAccount = null;
                }
                // Keeps observer slot 1 on the account LiveData of the current view model.
                updateLiveDataRegistration(1, viewModelAccount);
                RewardAccount viewModelAccountGetValue;
                if (viewModelAccount != null) {
                    viewModelAccountGetValue = viewModelAccount.getValue();
                } else {
                    viewModelAccountGetValue = null;
                }
                // With a null account both values stay 0.0, and 0 >= 0, so the amount shows. For
                // example, an income of 3.5 against a minimum of 10 gives canWithdraw false, so
                // amountText gets 8 (GONE) and mboundView2 gets 0 (VISIBLE).
                float viewModelAccountActivityIncome = 0.0F;
                float viewModelAccountMinActivityWithdraw;
                if (viewModelAccountGetValue != null) {
                    viewModelAccountActivityIncome = viewModelAccountGetValue.getActivityIncome();
                    viewModelAccountMinActivityWithdraw = viewModelAccountGetValue.getMinActivityWithdraw();
                } else {
                    viewModelAccountMinActivityWithdraw = 0.0F;
                }
                boolean canWithdraw = viewModelAccountActivityIncome >= viewModelAccountMinActivityWithdraw;
                if (canWithdraw) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                // the amount is hidden and the note shown while the income is below the minimum withdrawal
                amountTextVisibility = canWithdraw ? 0 : 8;
                mboundView2Visibility = canWithdraw ? 8 : 0;
            } else {
                // These defaults are not applied, because the visibility update below is guarded
                // by the same 0x16 mask.
                amountTextVisibility = 0;
                mboundView2Visibility = 0;
            }
        } else {
            amountTextVisibility = 0;
            mboundView2Visibility = 0;
            secondTypeSelected = false;
        }
        // 0x18 is the handler bit plus the all bit; the listener wiring below runs only for these.
        long fragmentDirtyFlags = dirtyFlags & 0x18L;
        WithdrawClickListener fragmentRuleClickAndroidViewViewOnClickListener;
        RuleClickListener fragmentInfoClickAndroidViewViewOnClickListener;
        CloseClickListener fragmentActivityRewardClickAndroidViewViewOnClickListener;
        if ((fragmentDirtyFlags != 0L) && (fragment != null)) {
            // setValue returns the stub itself when the handler is non-null, so each local ends up
            // holding the reused instance.
            if (mFragmentDetailClickAndroidViewViewOnClickListener == null) {
                mFragmentDetailClickAndroidViewViewOnClickListener = new WithdrawAllClickListener();
            }
            fragmentDetailClickAndroidViewViewOnClickListener = mFragmentDetailClickAndroidViewViewOnClickListener.setValue(fragment);
            if (mFragmentRuleClickAndroidViewViewOnClickListener == null) {
                mFragmentRuleClickAndroidViewViewOnClickListener = new WithdrawClickListener();
            }
            fragmentRuleClickAndroidViewViewOnClickListener = mFragmentRuleClickAndroidViewViewOnClickListener.setValue(fragment);
            if (mFragmentInfoClickAndroidViewViewOnClickListener == null) {
                mFragmentInfoClickAndroidViewViewOnClickListener = new RuleClickListener();
            }
            fragmentInfoClickAndroidViewViewOnClickListener = mFragmentInfoClickAndroidViewViewOnClickListener.setValue(fragment);
            if (mFragmentActivityRewardClickAndroidViewViewOnClickListener == null) {
                mFragmentActivityRewardClickAndroidViewViewOnClickListener = new CloseClickListener();
            }
            fragmentActivityRewardClickAndroidViewViewOnClickListener = mFragmentActivityRewardClickAndroidViewViewOnClickListener.setValue(fragment);
        } else {
            // With no handler every local is null, so the setOnClickListener calls below clear the
            // clicks on all four views.
            fragmentActivityRewardClickAndroidViewViewOnClickListener = null;
            fragmentInfoClickAndroidViewViewOnClickListener = null;
            fragmentRuleClickAndroidViewViewOnClickListener = null;
        }
        // Applies the select-type flags, with firstTypeSelected going to backButton and
        // withdrawLayout and secondTypeSelected to shareButton and successLayout.
        if ((dirtyFlags & 0x15L) != 0L) {
            CommonBindingAdapter.setEnabled(this.backButton, firstTypeSelected);
            CommonBindingAdapter.setEnabled(this.shareButton, secondTypeSelected);
            CommonBindingAdapter.setVisible(this.withdrawLayout, firstTypeSelected);
            CommonBindingAdapter.setVisible(this.successLayout, secondTypeSelected);
        }
        if ((dirtyFlags & 0x16L) != 0L) {
            // The values are 0 (VISIBLE) or 8 (GONE), worked out above, so exactly one of the two
            // views is shown.
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.amountText.setVisibility(amountTextVisibility);
        }
        if (fragmentDirtyFlags != 0L) {
            // Wiring: confirmButton goes to onDetailClick, closeButton to onDismissClick,
            // withdrawLayout to onActivityRewardClick and successLayout to onInfoClick, each
            // through the stub class that calls that method.
            this.confirmButton.setOnClickListener(fragmentDetailClickAndroidViewViewOnClickListener);
            this.closeButton.setOnClickListener(fragmentRuleClickAndroidViewViewOnClickListener);
            this.withdrawLayout.setOnClickListener(fragmentActivityRewardClickAndroidViewViewOnClickListener);
            this.successLayout.setOnClickListener(fragmentInfoClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
        public static class WithdrawAllClickListener implements View.OnClickListener{
        /**
         * Handler that onClick forwards to onDetailClick; setValue returns null for a null
         * handler, so the view's click listener is removed.
         */
        public PrizeRewardFragment.ClickHandler value;
        public WithdrawAllClickListener setValue(PrizeRewardFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The handler runs first and then the click is reported to SensorsData auto-tracking;
            // if the handler throws, nothing is tracked.
            value.onDetailClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards clicks to onDismissClick.
     */
    public static class WithdrawClickListener implements View.OnClickListener{
        /**
         * Handler reference that is replaced on each rebind where the handler bit or the all bit
         * is set.
         */
        public PrizeRewardFragment.ClickHandler value;
        public WithdrawClickListener setValue(PrizeRewardFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            value.onDismissClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Stub that forwards clicks to onInfoClick and then reports them to SensorsData, with the same
     * null-handler rule as the other stubs.
     */
    public static class RuleClickListener implements View.OnClickListener{
        public PrizeRewardFragment.ClickHandler value;
        public RuleClickListener setValue(PrizeRewardFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            value.onInfoClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Stub that forwards clicks to onActivityRewardClick and then reports them to SensorsData; a
     * null handler makes setValue return null.
     */
    public static class CloseClickListener implements View.OnClickListener{
        public PrizeRewardFragment.ClickHandler value;
        public CloseClickListener setValue(PrizeRewardFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            value.onActivityRewardClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
