/*
 * Binds a prize-account screen to a view model and a click handler. Four observable fields of the
 * view model each hold one registration slot: a visibility flag, the reward account, an enabled
 * flag and the integral account. Their change callbacks, the two storing setters and invalidateAll
 * OR bits into mDirtyFlags under the lock. executeBindings takes and clears those bits, recomputes
 * only the values whose mask matches and writes them to the views. Three cached listener stubs
 * forward clicks on four views to the handler's withdraw, rule and balance-note methods.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.aichejia.channel.R;
import com.brimezo.channel.data.model.prize.IntegralAccount;
import com.brimezo.channel.data.model.prize.RewardAccount;
import com.brimezo.channel.ui.page.mine.PrizeAmountFragment;
import com.brimezo.channel.ui.view.CustomViewPager;
import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;
import com.brimezo.channel.ui.view.refreshview.PullToRefreshView;
import com.brimezo.channel.vm.state.PrizeAmountFragmentVM;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class FragmentPrizeAmountBindingImpl extends FragmentPrizeAmountBinding {

    /**
     * No layouts are included into this one, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Id-only views fill slots 10 to 17 of the 18-slot array; slots 0 to 9 hold the views
        // tagged for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prize_appbar, 10);
        sViewsWithIds.put(R.id.prize_amount_char, 11);
        sViewsWithIds.put(R.id.prize_amount_text, 12);
        sViewsWithIds.put(R.id.prize_amount_line, 13);
        sViewsWithIds.put(R.id.prize_amount_point_text, 14);
        sViewsWithIds.put(R.id.prize_tab1, 15);
        sViewsWithIds.put(R.id.prize_tab2, 16);
        sViewsWithIds.put(R.id.prize_pager, 17);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Bound views not exposed by the base class. Per executeBindings, mboundView0 and mboundView4
     * follow the visibility flag, and mboundView3 follows the enabled flag. mboundView1,
     * mboundView2, actionButton and mboundView5 take click listeners.
     */
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final Toolbar mboundView3;
    @NonNull
    public final LinearLayout mboundView4;
    @NonNull
    public final ImageView mboundView5;
    // variables
    public PrizeClickHandlerImpl mboundView6ShowWithdrawPopupHandlerAndroidViewViewOnClickListener;
    /**
     * Cached listener stubs, built on the first pass that has a non-null handler and retargeted at
     * the current handler on each later pass.
     */
    public PrizeClickHandlerImpl1 mboundView21RulePopupHandlerAndroidViewViewOnClickListener;
    public PrizeClickHandlerImpl2 mboundView22ShowBalanceNoteHandlerAndroidViewViewOnClickListener;

    /**
     * Inflation path: mapBindings fills an 18-slot array from the root's tagged views and the ids
     * in sViewsWithIds.
     */
    public FragmentPrizeAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public FragmentPrizeAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observable slots, 0 to 3, one for each registered view-model field. The root,
        // bindings[0], is passed on as the PullToRefreshView.
        super(bindingComponent, root, 4
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (View) bindings[13]
                , (TextView) bindings[4]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (AppBarLayout) bindings[10]
                , (CustomViewPager) bindings[17]
                , (TabLayout) bindings[15]
                , (TabLayout) bindings[16]
                , (PullToRefreshView) bindings[0]
                );

        // Field names do not follow array indices here. mboundView0 comes from slot 1 and
        // mboundView1 from slot 2, up to mboundView5 from slot 9, with actionButton at slot 6.
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[5];
        this.mboundView2.setTag(null);
        this.actionButton = (Button) bindings[6];
        this.actionButton.setTag(null);
        this.mboundView3 = (Toolbar) bindings[7];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[8];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[9];
        this.mboundView5.setTag(null);
        this.amountTotalText.setTag(null);
        this.integralTotalText.setTag(null);
        this.pullToRefresh.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Pending bits are replaced by 0x80, which sits in every mask executeBindings tests
            // (0x9f, 0x91, 0x92, 0x94, 0x98, 0xc0), so the next pass is a full one.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Known ids go to their typed setters, and false is returned for any other id. A value of
        // the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (35 == variableId) {
            setViewModel((PrizeAmountFragmentVM) variable);
        } else if (2 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else if (5 == variableId) {
            setFragmentHandler((PrizeAmountFragment.PrizeClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 lies in masks 0x91, 0x92, 0x94 and 0x98. A new view model therefore re-reads and
     * re-registers all four observable fields but leaves the click listeners untouched.
     */
    public void setViewModel(@Nullable PrizeAmountFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
    }

    /**
     * Bit 0x40 appears only in mask 0xc0, so a new handler rebuilds just the click listeners.
     */
    public void setFragmentHandler(@Nullable PrizeAmountFragment.PrizeClickHandler FragmentHandler) {
        this.mFragmentHandler = FragmentHandler;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateRegistration calls: 0 is the visibility flag, 1 the reward
     * account, 2 the enabled flag and 3 the integral account.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisibleHeight((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelRewardAccount((ObservableField<RewardAccount>) object, fieldId);
            case 2:
                return onChangeViewModelSelectedRange((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelIntegralAccount((ObservableField<IntegralAccount>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelVisibleHeight(ObservableBoolean ViewModelVisibleHeight, int fieldId) {
        // fieldId 0 stands for the whole observable changing. Bit 0x1 selects mask 0x91, which
        // refreshes only the two views tied to the flag.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelRewardAccount(ObservableField<RewardAccount> ViewModelRewardAccount, int fieldId) {
        // Bit 0x2 selects mask 0x92. For example, a new account set on the field refreshes only
        // amountTotalText, since 0x2 ANDed with 0x91, 0x94, 0x98 and 0xc0 gives zero each time.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSelectedRange(ObservableBoolean ViewModelSelectedRange, int fieldId) {
        // Bit 0x4 selects mask 0x94, which refreshes only mboundView3's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelIntegralAccount(ObservableField<IntegralAccount> ViewModelIntegralAccount, int fieldId) {
        // Bit 0x8 selects mask 0x98, which refreshes only the integralTotalText text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean androidxDatabindingUnboxViewModelVisibleHeight = false;
        // Bits are copied and cleared under the lock, so changes arriving during the pass set new
        // bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingUnboxViewModelSelectedRange = false;
        // Variables are read once into locals, so the pass works from one consistent set.
        PrizeAmountFragment.PrizeClickHandler fragmentHandler = mFragmentHandler;
        RewardAccount viewModelRewardAccountGet = null;
        ObservableBoolean viewModelSelectedRange = null;
        IntegralAccount viewModelIntegralAccountGet = null;
        int viewModelIntegralAccountGetTotal = 0;
        float viewModelRewardAccountGetTotalMoney = 0;
        ObservableField<RewardAccount> viewModelRewardAccount2 = null;
        ObservableField<IntegralAccount> viewModelIntegralAccount1 = null;
        ObservableBoolean viewModelVisibleHeight = null;
        PrizeClickHandlerImpl1 mboundView21RulePopupHandlerAndroidViewViewOnClickListenerValue = null;
        PrizeClickHandlerImpl2 mboundView22ShowBalanceNoteHandlerAndroidViewViewOnClickListenerValue = null;
        PrizeClickHandlerImpl mboundView6ShowWithdrawPopupHandlerAndroidViewViewOnClickListenerValue = null;
        PrizeAmountFragmentVM viewModel = mViewModel;
        String integralTotalTextAndroidStringPrizeIntegralFormatAndroidStringPrizeUnit = null;
        String amountTotalTextAndroidStringPrizeAmountTotalFormatViewModelRewardAccountDecimalFormatRewardAccountTotalMoneyJavaLangFloatToStringNewJaDotTop = null;

        // 0x9f groups every view-model bit (0x1 to 0x10) with the full-refresh bit 0x80. All
        // view-model work is skipped when only the handler changed.
        if ((dirtyFlags & 0x9fL) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {
                // The flag comes from the view model's visible field. A null view model
                // unregisters slot 0 and leaves the flag false.
                if (viewModel != null) {
                    // read viewModel.visibleHeight
                    viewModelVisibleHeight = viewModel.visible;
                }
                updateRegistration(0, viewModelVisibleHeight);


                if (viewModelVisibleHeight != null) {
                    // read viewModel.visibleHeight.get()
                    androidxDatabindingUnboxViewModelVisibleHeight = viewModelVisibleHeight.get();
                }
            }
            // Registering slot 1 tracks the current reward field. A null view model, field or
            // account leaves the total at 0, and the format string is still applied to that 0.
            if ((dirtyFlags & 0x92L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rewardAccount
                    viewModelRewardAccount2 = viewModel.rewardAccount;
                }
                updateRegistration(1, viewModelRewardAccount2);


                if (viewModelRewardAccount2 != null) {
                    // read viewModel.rewardAccount.get()
                    viewModelRewardAccountGet = viewModelRewardAccount2.get();
                }


                if (viewModelRewardAccountGet != null) {
                    // read viewModel.rewardAccount.get().total
                    viewModelRewardAccountGetTotalMoney = viewModelRewardAccountGet.getTotal();
                }

                // read java.lang.String.format(@string/prize_amount_total_format, viewModel.rewardAccount.get().total)
                amountTotalTextAndroidStringPrizeAmountTotalFormatViewModelRewardAccountDecimalFormatRewardAccountTotalMoneyJavaLangFloatToStringNewJaDotTop = java.lang.String.format(amountTotalText.getResources().getString(R.string.prize_amount_total_format), viewModelRewardAccountGetTotalMoney);
            }
            if ((dirtyFlags & 0x94L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedRange
                    viewModelSelectedRange = viewModel.enabled;
                }
                updateRegistration(2, viewModelSelectedRange);


                if (viewModelSelectedRange != null) {
                    // read viewModel.selectedRange.get()
                    androidxDatabindingUnboxViewModelSelectedRange = viewModelSelectedRange.get();
                }
            }
            // The integral total is an int read straight from the account's total field and
            // rendered as plain digits, so 1500 shows as 1500 and a missing account shows 0.
            if ((dirtyFlags & 0x98L) != 0) {

                if (viewModel != null) {
                    // read viewModel.integralAccount
                    viewModelIntegralAccount1 = viewModel.integralAccount;
                }
                updateRegistration(3, viewModelIntegralAccount1);


                if (viewModelIntegralAccount1 != null) {
                    // read viewModel.integralAccount.get()
                    viewModelIntegralAccountGet = viewModelIntegralAccount1.get();
                }


                if (viewModelIntegralAccountGet != null) {
                    // read viewModel.integralAccount.get().total
                    viewModelIntegralAccountGetTotal = viewModelIntegralAccountGet.total;
                }

                integralTotalTextAndroidStringPrizeIntegralFormatAndroidStringPrizeUnit = java.lang.String.valueOf(viewModelIntegralAccountGetTotal);
            }
        }
        // Mask 0xc0 covers full refresh and a new handler. With a null handler all three listener
        // values stay null, and the views' listeners are cleared below.
        if ((dirtyFlags & 0xc0L) != 0) {
                if (fragmentHandler != null) {
                    // read fragmentHandler::showWithdrawPopup
                    mboundView6ShowWithdrawPopupHandlerAndroidViewViewOnClickListenerValue = (((this.mboundView6ShowWithdrawPopupHandlerAndroidViewViewOnClickListener == null) ? (this.mboundView6ShowWithdrawPopupHandlerAndroidViewViewOnClickListener = new PrizeClickHandlerImpl()) : this.mboundView6ShowWithdrawPopupHandlerAndroidViewViewOnClickListener).setValue(fragmentHandler));
                    // read fragmentHandler::showRulePopup
                    mboundView21RulePopupHandlerAndroidViewViewOnClickListenerValue = (((this.mboundView21RulePopupHandlerAndroidViewViewOnClickListener == null) ? (this.mboundView21RulePopupHandlerAndroidViewViewOnClickListener = new PrizeClickHandlerImpl1()) : this.mboundView21RulePopupHandlerAndroidViewViewOnClickListener).setValue(fragmentHandler));
                    // read fragmentHandler::closeBalanceNote
                    mboundView22ShowBalanceNoteHandlerAndroidViewViewOnClickListenerValue = (((this.mboundView22ShowBalanceNoteHandlerAndroidViewViewOnClickListener == null) ? (this.mboundView22ShowBalanceNoteHandlerAndroidViewViewOnClickListener = new PrizeClickHandlerImpl2()) : this.mboundView22ShowBalanceNoteHandlerAndroidViewViewOnClickListener).setValue(fragmentHandler));
                }
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // mboundView0 and mboundView4 are driven by the same flag.
            CommonBindingAdapter.setVisible(this.mboundView0, androidxDatabindingUnboxViewModelVisibleHeight);
            CommonBindingAdapter.setVisible(this.mboundView4, androidxDatabindingUnboxViewModelVisibleHeight);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // mboundView1 and mboundView5 share the closeBalanceNote stub, mboundView2 dispatches
            // to showRulePopup and actionButton to showWithdrawPopup.
            this.mboundView1.setOnClickListener(mboundView22ShowBalanceNoteHandlerAndroidViewViewOnClickListenerValue);
            this.mboundView2.setOnClickListener(mboundView21RulePopupHandlerAndroidViewViewOnClickListenerValue);
            this.actionButton.setOnClickListener(mboundView6ShowWithdrawPopupHandlerAndroidViewViewOnClickListenerValue);
            this.mboundView5.setOnClickListener(mboundView22ShowBalanceNoteHandlerAndroidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            CommonBindingAdapter.setVisible(this.mboundView3, androidxDatabindingUnboxViewModelSelectedRange);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            TextViewBindingAdapter.setText(this.amountTotalText, amountTotalTextAndroidStringPrizeAmountTotalFormatViewModelRewardAccountDecimalFormatRewardAccountTotalMoneyJavaLangFloatToStringNewJaDotTop);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            TextViewBindingAdapter.setText(this.integralTotalText, integralTotalTextAndroidStringPrizeIntegralFormatAndroidStringPrizeUnit);
        }
    }

    // Listener Stub Implementations
    public static class PrizeClickHandlerImpl2 implements View.OnClickListener {
        public PrizeAmountFragment.PrizeClickHandler value;

        /**
         * Returning null for a null handler lets the result go straight to setOnClickListener,
         * which clears the listener.
         */
        public PrizeClickHandlerImpl2 setValue(PrizeAmountFragment.PrizeClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Reached only while attached, and a stub is attached only after setValue stored a
            // non-null handler.
            this.value.closeBalanceNote(arg0);
        }
    }

    /**
     * Same pattern as PrizeClickHandlerImpl2, but clicks are forwarded to showRulePopup.
     */
    public static class PrizeClickHandlerImpl1 implements View.OnClickListener {
        public PrizeAmountFragment.PrizeClickHandler value;

        public PrizeClickHandlerImpl1 setValue(PrizeAmountFragment.PrizeClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.showRulePopup(arg0);
        }
    }

    /**
     * Same pattern, with clicks forwarded to showWithdrawPopup on the action button.
     */
    public static class PrizeClickHandlerImpl implements View.OnClickListener {
        public PrizeAmountFragment.PrizeClickHandler value;

        public PrizeClickHandlerImpl setValue(PrizeAmountFragment.PrizeClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.showWithdrawPopup(arg0);
        }
    }


    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
