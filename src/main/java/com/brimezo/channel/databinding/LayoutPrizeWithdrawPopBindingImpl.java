/*
 * Binds the withdraw popup to a PrizeAmountFragmentVM and a PrizeClickHandler. The two setters,
 * and the observers on the model's selectedPosition and rewardAccount fields, set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those bits and
 * refreshes only the views they affect: selection highlights from the position, the visibility of
 * a text and of the title from whether income reaches the minimum, and the click listeners from
 * the handler. Bit 0x10, set by invalidateAll, is part of every mask, so a full invalidation
 * refreshes everything.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.aichejia.channel.R;
import com.brimezo.channel.data.model.prize.RewardAccount;
import com.brimezo.channel.ui.page.mine.PrizeAmountFragment;
import com.brimezo.channel.vm.state.PrizeAmountFragmentVM;
import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;

/**
 * mDirtyFlags bits are 0x1 for a selectedPosition change, 0x2 for a rewardAccount change, 0x4 for
 * a new view model, 0x8 for a new handler and 0x10 for full invalidation. The field starts with
 * every bit set until the constructor's invalidateAll replaces that with 0x10.
 */
public class LayoutPrizeWithdrawPopBindingImpl extends LayoutPrizeWithdrawPopBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id and put into slots 9 to 11 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_income_value, 9);
        sViewsWithIds.put(R.id.tv_invite_value, 10);
        sViewsWithIds.put(R.id.tv_invite_reward_note, 11);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final ImageView mboundView4;
    @NonNull
    public final RelativeLayout mboundView5;
    @NonNull
    public final ImageView mboundView6;
    // listeners
    public InviteClickListenerImpl mListenerOnInviteClickAndroidViewViewOnClickListener;
    /**
     * Each listener object is created once on first need and reused afterwards; later rebinds only
     * swap the handler inside it.
     */
    public WithdrawClickListenerImpl mListenerOnWithdrawClickAndroidViewViewOnClickListener;
    public HistoryClickListenerImpl mListenerOnHistoryClickAndroidViewViewOnClickListener;
    public CloseClickListenerImpl mListenerDismissWithdrawPopupAndroidViewViewOnClickListener;

    public LayoutPrizeWithdrawPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, so indices 0 to 11 read in the next constructor are all in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutPrizeWithdrawPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are the observable slots used with updateRegistration: 0 for
        // selectedPosition and 1 for rewardAccount. Slot 3 becomes titleText, 7 withdrawButton and
        // 8 closeIcon.
        super(bindingComponent, root, 2
            , (Button) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing each view's tag removes the marker mapBindings used to locate it; the root
        // instead gets the binding through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.withdrawButton.setTag(null);
        this.closeIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This single bit is inside masks 0x15, 0x16, 0x17 and 0x18, so it alone reruns
                // every branch of executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including those set by observable changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 35 goes to setViewModel and id 5 to setListener; any other id returns false to show
        // it was not consumed.
        if (35 == variableId) {
            setViewModel((PrizeAmountFragmentVM) variable);
        }
        else if (5 == variableId) {
            setListener((PrizeAmountFragment.PrizeClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PrizeAmountFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0x15 and 0x16, so a new model reruns the selection and the
            // withdraw-visibility branches and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setListener(@Nullable PrizeAmountFragment.PrizeClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x8 appears only in mask 0x18, so a new handler rebuilds the click listeners and
            // nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slots other than 0 and 1 are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPosition((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelRewardAccount((ObservableField<RewardAccount>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedPosition(ObservableInt ViewModelSelectedPosition, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other ids return false and leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 triggers only the selection branch, through mask 0x15.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRewardAccount(ObservableField<RewardAccount> ViewModelRewardAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 triggers only the reward-visibility branch, through mask 0x16.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrizeAmountFragmentVM viewModel = this.viewModel;
        PrizeAmountFragment.PrizeClickHandler listener = mListener;
        ObservableInt viewModelSelectedPosition = null;
        int viewModelSelectedPositionGet = 0;
        boolean viewModelSelectedPositionInt0 = false;
        boolean viewModelSelectedPositionInt1 = false;
        ObservableField<RewardAccount> viewModelRewardAccount1 = null;
        RewardAccount viewModelRewardAccount = null;
        float viewModelRewardAccountActivityIncome = 0f;
        float viewModelRewardAccountMinActivityWithdraw = 0f;
        boolean canWithdraw = false;
        int viewModelRewardAccountActivityIncomeViewModelRewa1Int8Int0 = 0;
        int viewModelRewardAccountActivityIncomeViewModelRewa1Int0Int1 = 0;
        CloseClickListenerImpl closeClickListener = null;
        HistoryClickListenerImpl historyClickListener = null;
        WithdrawClickListenerImpl withdrawClickListener = null;
        InviteClickListenerImpl inviteClickListener = null;

        // A change to the handler alone (0x8) skips this block, because the mask leaves that bit
        // out.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                // With a null view model the observable stays null, nothing is observed in slot 0
                // and the position stays 0, so the first entry shows as selected.
                if (viewModel != null) {
                    viewModelSelectedPosition = viewModel.selectedPosition;
                }
                // Registering on every pass moves the observer to the current model's field, so
                // its changes reach onFieldChange as slot 0.
                updateRegistration(0, viewModelSelectedPosition);
                if (viewModelSelectedPosition != null) {
                    viewModelSelectedPositionGet = viewModelSelectedPosition.get();
                }
                // Position 0 selects mboundView1 and mboundView4, and position 1 selects
                // mboundView5 and mboundView6; any other value, such as 2, leaves all four
                // unselected.
                viewModelSelectedPositionInt1 = viewModelSelectedPositionGet == 1;
                viewModelSelectedPositionInt0 = viewModelSelectedPositionGet == 0;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    viewModelRewardAccount1 = viewModel.rewardAccount;
                }
                updateRegistration(1, viewModelRewardAccount1);
                if (viewModelRewardAccount1 != null) {
                    viewModelRewardAccount = viewModelRewardAccount1.get();
                }
                // If the field or the account is null, both amounts stay 0f, and 0 >= 0 makes
                // canWithdraw true.
                if (viewModelRewardAccount != null) {
                    viewModelRewardAccountActivityIncome = viewModelRewardAccount.getActivityIncome();
                    viewModelRewardAccountMinActivityWithdraw = viewModelRewardAccount.getMinActivityWithdraw();
                }
                // withdrawal is possible once the activity income reaches the minimum
                canWithdraw = viewModelRewardAccountActivityIncome >= viewModelRewardAccountMinActivityWithdraw;
                if (canWithdraw) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                // Example: an income of 50 against a minimum of 100 gives canWithdraw false, so
                // mboundView2 is GONE and titleText VISIBLE; 100 against 100 flips both.
                viewModelRewardAccountActivityIncomeViewModelRewa1Int8Int0 = ((canWithdraw) ? (View.VISIBLE) : (View.GONE));
                viewModelRewardAccountActivityIncomeViewModelRewa1Int0Int1 = ((canWithdraw) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Listeners are built only for a non-null handler; with a null handler the four locals
        // stay null, and the block below removes every click listener.
        if ((dirtyFlags & 0x18L) != 0 && listener != null) {
            // setValue returns the listener itself here, because the handler was checked to be
            // non-null.
            mListenerDismissWithdrawPopupAndroidViewViewOnClickListener = (mListenerDismissWithdrawPopupAndroidViewViewOnClickListener == null) ? new CloseClickListenerImpl() : mListenerDismissWithdrawPopupAndroidViewViewOnClickListener;
            closeClickListener = mListenerDismissWithdrawPopupAndroidViewViewOnClickListener.setValue(listener);

            mListenerOnHistoryClickAndroidViewViewOnClickListener = (mListenerOnHistoryClickAndroidViewViewOnClickListener == null) ? new HistoryClickListenerImpl() : mListenerOnHistoryClickAndroidViewViewOnClickListener;
            historyClickListener = mListenerOnHistoryClickAndroidViewViewOnClickListener.setValue(listener);

            mListenerOnWithdrawClickAndroidViewViewOnClickListener = (mListenerOnWithdrawClickAndroidViewViewOnClickListener == null) ? new WithdrawClickListenerImpl() : mListenerOnWithdrawClickAndroidViewViewOnClickListener;
            withdrawClickListener = mListenerOnWithdrawClickAndroidViewViewOnClickListener.setValue(listener);

            mListenerOnInviteClickAndroidViewViewOnClickListener = (mListenerOnInviteClickAndroidViewViewOnClickListener == null) ? new InviteClickListenerImpl() : mListenerOnInviteClickAndroidViewViewOnClickListener;
            inviteClickListener = mListenerOnInviteClickAndroidViewViewOnClickListener.setValue(listener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // mark the entry that matches the selected position
            CommonBindingAdapter.bindSelected(this.mboundView1, viewModelSelectedPositionInt0);
            CommonBindingAdapter.bindSelectedIcon(this.mboundView4, viewModelSelectedPositionInt0);
            CommonBindingAdapter.bindSelected(this.mboundView5, viewModelSelectedPositionInt1);
            CommonBindingAdapter.bindSelectedIcon(this.mboundView6, viewModelSelectedPositionInt1);
        }
        // This also runs when the handler is set to null, so the old listeners are taken off the
        // views instead of being left in place.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView1.setOnClickListener(historyClickListener);
            this.mboundView5.setOnClickListener(inviteClickListener);
            this.withdrawButton.setOnClickListener(withdrawClickListener);
            this.closeIcon.setOnClickListener(closeClickListener);
        }
        // mboundView2 and titleText always get opposite visibilities, so exactly one of them
        // shows.
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView2.setVisibility(viewModelRewardAccountActivityIncomeViewModelRewa1Int8Int0);
            this.titleText.setVisibility(viewModelRewardAccountActivityIncomeViewModelRewa1Int0Int1);
        }
    }
    // Listener Stub Implementations
    public static class CloseClickListenerImpl implements View.OnClickListener{
        /**
         * The handler that closeIcon clicks reach through dismissWithdrawPopup; setValue replaces
         * it on each rebind.
         */
        public PrizeAmountFragment.PrizeClickHandler value;
        /**
         * Returning null for a null handler lets the caller install no listener at all.
         */
        public CloseClickListenerImpl setValue(PrizeAmountFragment.PrizeClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.dismissWithdrawPopup(arg0); 
        }
    }
    /**
     * Installed on mboundView1; passes the clicked view on to the handler's
     * selectActivityWithdraw.
     */
    public static class HistoryClickListenerImpl implements View.OnClickListener{
        public PrizeAmountFragment.PrizeClickHandler value;
        public HistoryClickListenerImpl setValue(PrizeAmountFragment.PrizeClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.selectActivityWithdraw(arg0); 
        }
    }
    /**
     * Installed on withdrawButton; passes the clicked view on to the handler's onWithdrawClick.
     */
    public static class WithdrawClickListenerImpl implements View.OnClickListener{
        public PrizeAmountFragment.PrizeClickHandler value;
        public WithdrawClickListenerImpl setValue(PrizeAmountFragment.PrizeClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onWithdrawClick(arg0); 
        }
    }
    /**
     * Installed on mboundView5; passes the clicked view on to the handler's selectInviteWithdraw.
     */
    public static class InviteClickListenerImpl implements View.OnClickListener{
        public PrizeAmountFragment.PrizeClickHandler value;
        public InviteClickListenerImpl setValue(PrizeAmountFragment.PrizeClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.selectInviteWithdraw(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
