/*
 * Binds a trip cash-task card layout to a TripActiveViewModel and a FragmentClickHandler. Five
 * LiveData sources from the view model drive the card's visibility, texts, colours, button
 * background and seek bar progress, and the handler supplies the two click listeners. Each setter
 * and each LiveData change sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock, reads only the sources whose bits are
 * set, and writes only the views those sources feed. The constructor's invalidateAll sets bit
 * 0x80, which forces every block to run once after the views are wired.
 */
package com.brimezo.channel.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.ubm.TripActiveFragment;
import com.brimezo.channel.ui.page.ubm.bean.ActiveInfo;
import com.brimezo.channel.ui.page.ubm.bean.TripRewardEntity;
import com.brimezo.channel.vm.umb.TripActiveViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class IncludeTripHomeCashTaskBindingImpl extends IncludeTripHomeCashTaskBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id instead of a binding tag. The values 12 and 13 are
        // their slots in the bindings array, which is why the constructor reads the task layout
        // and task list from bindings[12] and bindings[13].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.task_layout, 12);
        sViewsWithIds.put(R.id.task_list, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Clicking mboundView1 calls the handler's onGuideClick.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * mboundView2 shows the countdown string formatted from slot 4's value.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * mboundView3 shows the kilometre condition sentence.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * mboundView4 shows the task's reward string unchanged.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * mboundView5 shows the running or complete status text.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * mboundView6 shows the task mileage, and its colour depends on cantWithdraw.
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * mboundView7 shows the kilometre condition as a km figure.
     */
    @NonNull
    public final android.widget.TextView mboundView7;
    /**
     * The seek bar shows the finished task's progress.
     */
    @NonNull
    public final com.brimezo.channel.ui.view.ubm.CantDragSeekBar mboundView8;
    // listeners
    public IncludeTripHomeCashTaskBindingImpl.TextClickListener mHandlerOnGuideClickAndroidViewViewOnClickListener;
    /**
     * This listener and the guide listener above are created on the first bind that has a non-null
     * handler. Later binds reuse them and only swap in the new handler through setValue.
     */
    public IncludeTripHomeCashTaskBindingImpl.ButtonClickListener mHandlerOnCashTaskClickAndroidViewViewOnClickListener;
    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 14-slot array. Tagged views go in by their binding
     * index, and the two id-only views go in at 12 and 13.
     */
    public IncludeTripHomeCashTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public IncludeTripHomeCashTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 5 is the number of observed local fields. It matches the registration slots 0 to 4 that
        // executeBindings passes to updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.currentWithdraw.setTag(null);
        this.finishedBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.brimezo.channel.ui.view.ubm.CantDragSeekBar) bindings[8];
        this.mboundView8.setTag(null);
        this.pendingBar.setTag(null);
        // Tagging the root links it to this binding object.
        setRootTag(root);
        // Starts with every group pending, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x80 alone matches every block mask in
                // executeBindings (0xdf, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0 and 0xa0), so any earlier
                // bits add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or LiveData change until executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 and 50 are the variable ids for the handler and the view model, the same ids the
        // setters pass to notifyPropertyChanged. Any other id returns false, telling the caller
        // this layout has no such variable.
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
        // Bit 0x20 appears only in the 0xa0 mask, so a new handler rebuilds the click listeners
        // without re-reading any LiveData.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brimezo.channel.vm.umb.TripActiveViewModel ViewModel) {
        // Bit 0x40 is in every data mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0) but not in 0xa0. A new
        // view model therefore re-reads and re-registers all five LiveData sources but leaves the
        // listeners alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot's handler
        // sets bit 1 << n. For example, slot 2 sets 0x4. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActiveInfo((androidx.lifecycle.MutableLiveData<com.brimezo.channel.ui.page.ubm.bean.ActiveInfo>) object, fieldId);
            case 1 :
                return onChangeReward((androidx.lifecycle.MutableLiveData<com.brimezo.channel.ui.page.ubm.bean.TripRewardEntity>) object, fieldId);
            case 2 :
                return onChangeProgressCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeRewardCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeCountdown((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed. It sets bit 0x1 and returns true to
     * report that a rebind is needed; any other fieldId is ignored.
     */
    public final boolean onChangeActiveInfo(androidx.lifecycle.MutableLiveData<com.brimezo.channel.ui.page.ubm.bean.ActiveInfo> ViewModelActiveInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is fed by viewModel.getFinishedTask(), and bit 0x2 gates the whole withdraw button,
     * text and seek bar group.
     */
    public final boolean onChangeReward(androidx.lifecycle.MutableLiveData<com.brimezo.channel.ui.page.ubm.bean.TripRewardEntity> ViewModelReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is fed by viewModel.getPendingCount(), and bit 0x4 gates only pendingBar's
     * visibility.
     */
    public final boolean onChangeProgressCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is fed by viewModel.getFinishedCount(), and bit 0x8 gates only finishedBar's
     * visibility.
     */
    public final boolean onChangeRewardCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRewardCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is fed by viewModel.getEventText(), and bit 0x10 gates only mboundView2's text.
     */
    public final boolean onChangeCountdown(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits inside the lock, so a change that arrives mid-run sets
     * fresh bits and causes another pass instead of being lost. The first phase computes values
     * for the groups whose bits are set; the second phase writes them to the views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model and handler are read once into locals, so the whole pass uses the same
        // references even if a setter runs meanwhile.
        TripActiveViewModel viewModel = mViewModel;
        TripActiveFragment.FragmentClickHandler handler = mHandler;
        LiveData<ActiveInfo> viewModelActiveInfo = null;
        ActiveInfo viewModelActiveInfoValue = null;
        boolean viewModelActiveInfoValueCashTask = false;
        int viewModelActiveInfoValueCashTaskViewVISIBLEViewGONE = 0;
        LiveData<TripRewardEntity> viewModelFinishedTask = null;
        TripRewardEntity viewModelFinishedTaskGetValue = null;
        int valueProgress = 0;
        boolean valueCantWithdraw = false;
        int valueKilometreCondition = 0;
        String valueTaskReward = null;
        boolean valueHaveWithdraw = false;
        boolean valueCanWithdraw = false;
        String valueTaskMileage = null;
        String valueCantWithdrawStatusText = null;
        int valueCantWithdrawMileageTextColor = 0;
        String valueKilometreConditionText = null;
        String valueKilometreConditionKmText = null;
        String valueHaveWithdrawActionButtonText = null;
        Drawable valueCanWithdrawActionButtonBackground = null;
        int valueCanWithdrawActionButtonTextColor = 0;
        String valueTaskMileageKmText = null;
        int valueProgressSafeUnbox = 0;
        LiveData<Integer> viewModelPendingCount = null;
        Integer viewModelPendingCountGetValue = null;
        boolean viewModelPendingCountPositive = false;
        int viewModelPendingCountViewVISIBLEViewGONE = 0;
        LiveData<Integer> viewModelFinishedCount = null;
        Integer viewModelFinishedCountGetValue = null;
        boolean viewModelFinishedCountPositive = false;
        int viewModelFinishedCountViewVISIBLEViewGONE = 0;
        LiveData<String> viewModelCountdown = null;
        String viewModelCountdownGetValue = null;
        String viewModelCountdownText = null;
        View.OnClickListener handlerOnGuideClickAndroidViewViewOnClickListener = null;
        View.OnClickListener handlerOnCashTaskClickAndroidViewViewOnClickListener = null;

        // 0xdf is every bit except 0x20, so a change to the handler alone skips every LiveData
        // read.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Runs on an activeInfo change (0x1), a new view model (0x40) or a full invalidate
            // (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.activeInfo
                        viewModelActiveInfo = viewModel.getActiveInfo();
                    }
                // Registration runs even when the LiveData is null, so slot 0 follows the current
                // view model's source rather than a previous one.
                updateLiveDataRegistration(0, viewModelActiveInfo);


                if (viewModelActiveInfo != null) {
                    // read viewModel.activeInfo.getValue()
                    viewModelActiveInfoValue = viewModelActiveInfo.getValue();
                }


                // A null view model, LiveData or value leaves isCashTask false, so the whole card
                // becomes GONE.
                if (viewModelActiveInfoValue != null) {
                    // read viewModel.activeInfo.getValue().isCashTask()
                    viewModelActiveInfoValueCashTask = viewModelActiveInfoValue.isCashTask();
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelActiveInfoValueCashTask) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.activeInfo.getValue().isCashTask() ? View.VISIBLE : View.GONE
                    viewModelActiveInfoValueCashTaskViewVISIBLEViewGONE = (viewModelActiveInfoValueCashTask) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Runs on a finishedTask change (0x2), a new view model or a full invalidate.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.finishedTask
                        viewModelFinishedTask = viewModel.getFinishedTask();
                    }
                updateLiveDataRegistration(1, viewModelFinishedTask);


                if (viewModelFinishedTask != null) {
                    // read viewModel.finishedTask.getValue()
                    viewModelFinishedTaskGetValue = viewModelFinishedTask.getValue();
                }


                // With no value, the defaults remain: progress 0, all three withdraw flags false,
                // the reward and mileage null, and condition 0. The formatting below still runs
                // with these defaults and yields the complete status, the withdraw label and the
                // not-withdraw style.
                if (viewModelFinishedTaskGetValue != null) {
                    // read viewModel.finishedTask.getValue().progress
                    valueProgress = viewModelFinishedTaskGetValue.getProgress();
                    // read viewModel.finishedTask.getValue().cantWithdraw
                    valueCantWithdraw = viewModelFinishedTaskGetValue.isCantWithdraw();
                    // read viewModel.finishedTask.getValue().kilometre_condition
                    valueKilometreCondition = viewModelFinishedTaskGetValue.kilometre_condition;
                    // read viewModel.finishedTask.getValue().reward
                    valueTaskReward = viewModelFinishedTaskGetValue.reward;
                    // read viewModel.finishedTask.getValue().haveWithdraw
                    valueHaveWithdraw = viewModelFinishedTaskGetValue.isHaveWithdraw();
                    // read viewModel.finishedTask.getValue().isCanWithdraw()
                    valueCanWithdraw = viewModelFinishedTaskGetValue.isCanWithdraw();
                    // read viewModel.finishedTask.getValue().task_mileage
                    valueTaskMileage = viewModelFinishedTaskGetValue.task_mileage;
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(valueCantWithdraw) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(valueHaveWithdraw) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(valueCanWithdraw) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read value.cantWithdraw ? @string/trip_home_cash_task_running : @string/trip_home_cash_task_complete
                    valueCantWithdrawStatusText = mboundView5.getResources().getString(valueCantWithdraw ? R.string.trip_home_cash_task_running : R.string.trip_home_cash_task_complete);
                    // read value.cantWithdraw ? @color/color_ffffff : @color/color_FFEB00
                    valueCantWithdrawMileageTextColor = ((valueCantWithdraw) ? (ViewDataBinding.getColorFromResource(mboundView6, R.color.color_ffffff)) : (ViewDataBinding.getColorFromResource(mboundView6, R.color.color_FFEB00)));
                    // read String.format(@string/trip_home_cash_task_condition, value.kilometre_condition)
                    valueKilometreConditionText = String.format(mboundView3.getResources().getString(R.string.trip_home_cash_task_condition), valueKilometreCondition);
                    // read String.format(@string/trip_home_cash_task_km_format, value.kilometre_condition)
                    valueKilometreConditionKmText = String.format(mboundView7.getResources().getString(R.string.trip_home_cash_task_km_format), valueKilometreCondition);
                    // read value.haveWithdraw ? @string/trip_home_cash_task_have_withdraw : @string/trip_home_cash_task_withdraw
                    valueHaveWithdrawActionButtonText = currentWithdraw.getResources().getString(valueHaveWithdraw ? R.string.trip_home_cash_task_have_withdraw : R.string.trip_home_cash_task_withdraw);
                    // read value.canWithdraw ? @drawable/trip_home_cash_task_can_withdraw_selector : @drawable/trip_home_cash_task_not_withdraw_selector
                    if (valueCanWithdraw) {
                        valueCanWithdrawActionButtonBackground = AppCompatResources.getDrawable(currentWithdraw.getContext(), R.drawable.trip_home_cash_task_can_withdraw_selector);
                    }
                    else {
                        valueCanWithdrawActionButtonBackground = AppCompatResources.getDrawable(currentWithdraw.getContext(), R.drawable.trip_home_cash_task_not_withdraw_selector);
                    }
                    // read value.canWithdraw ? @color/color_000000 : @color/color_ffffff
                    valueCanWithdrawActionButtonTextColor = ((valueCanWithdraw) ? (ViewDataBinding.getColorFromResource(currentWithdraw, R.color.color_000000)) : (ViewDataBinding.getColorFromResource(currentWithdraw, R.color.color_ffffff)));
                    // read String.format(@string/trip_home_cash_task_km_format, value.task_mileage)
                    valueTaskMileageKmText = String.format(mboundView6.getResources().getString(R.string.trip_home_cash_task_km_format), valueTaskMileage);
                    // read value.progress
                    valueProgressSafeUnbox = ViewDataBinding.safeUnbox(valueProgress);
            }
            // Runs on a pendingCount change (0x4), a new view model or a full invalidate, and
            // decides only whether pendingBar is shown.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pendingCount
                        viewModelPendingCount = viewModel.getPendingCount();
                    }
                updateLiveDataRegistration(2, viewModelPendingCount);


                if (viewModelPendingCount != null) {
                    // read viewModel.pendingCount.getValue()
                    viewModelPendingCountGetValue = viewModelPendingCount.getValue();
                }


                // read viewModel.pendingCount.getValue() > 0
                viewModelPendingCountPositive = ViewDataBinding.safeUnbox(viewModelPendingCountGetValue) > 0;

                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelPendingCountPositive) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.pendingCount.getValue() > 0 ? View.VISIBLE : View.GONE
                    viewModelPendingCountViewVISIBLEViewGONE = (viewModelPendingCountPositive) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Same rule for finishedCount and finishedBar: only a value above 0 makes the bar
            // VISIBLE, and null or 0 gives GONE.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.finishedCount
                        viewModelFinishedCount = viewModel.getFinishedCount();
                    }
                updateLiveDataRegistration(3, viewModelFinishedCount);


                if (viewModelFinishedCount != null) {
                    // read viewModel.finishedCount.getValue()
                    viewModelFinishedCountGetValue = viewModelFinishedCount.getValue();
                }


                // read viewModel.finishedCount.getValue() > 0
                viewModelFinishedCountPositive = ViewDataBinding.safeUnbox(viewModelFinishedCountGetValue) > 0;

                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelFinishedCountPositive) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.finishedCount.getValue() > 0 ? View.VISIBLE : View.GONE
                    viewModelFinishedCountViewVISIBLEViewGONE = (viewModelFinishedCountPositive) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Slot 4 reads viewModel.getEventText(), and its value is formatted into the countdown
            // string for mboundView2. A null LiveData or value is still passed to String.format.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.eventText
                        viewModelCountdown = viewModel.getEventText();
                    }
                updateLiveDataRegistration(4, viewModelCountdown);


                if (viewModelCountdown != null) {
                    // read viewModel.countdown.getValue()
                    viewModelCountdownGetValue = viewModelCountdown.getValue();
                }
                // read String.format(@string/trip_home_cash_task_countdown, viewModel.countdown.getValue())
                viewModelCountdownText = String.format(mboundView2.getResources().getString(R.string.trip_home_cash_task_countdown), viewModelCountdownGetValue);
            }
        }

        // Listeners are built only when there is a handler. With a null handler both locals stay
        // null, and the block below clears both click listeners.
        if ((dirtyFlags & 0xa0L) != 0 && handler != null) {

                    // read handler::onGuideClick
                    handlerOnGuideClickAndroidViewViewOnClickListener = (((mHandlerOnGuideClickAndroidViewViewOnClickListener == null) ? (mHandlerOnGuideClickAndroidViewViewOnClickListener = new TextClickListener()) : mHandlerOnGuideClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onCashTaskClick
                    handlerOnCashTaskClickAndroidViewViewOnClickListener = (((mHandlerOnCashTaskClickAndroidViewViewOnClickListener == null) ? (mHandlerOnCashTaskClickAndroidViewViewOnClickListener = new ButtonClickListener()) : mHandlerOnCashTaskClickAndroidViewViewOnClickListener).setValue(handler));
        }
        // Second phase: each group's views are written only when that group's bits were set, using
        // the values computed above.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView0.setVisibility(viewModelActiveInfoValueCashTaskViewVISIBLEViewGONE);
        }
        // The button, five texts, mileage colour and seek bar all come from one finishedTask
        // value, so they are written together.
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewBindingAdapter.setBackground(this.currentWithdraw, valueCanWithdrawActionButtonBackground);
            TextViewBindingAdapter.setText(this.currentWithdraw, valueHaveWithdrawActionButtonText);
            this.currentWithdraw.setTextColor(valueCanWithdrawActionButtonTextColor);
            TextViewBindingAdapter.setText(this.mboundView3, valueKilometreConditionText);
            TextViewBindingAdapter.setText(this.mboundView4, valueTaskReward);
            TextViewBindingAdapter.setText(this.mboundView5, valueCantWithdrawStatusText);
            TextViewBindingAdapter.setText(this.mboundView6, valueTaskMileageKmText);
            this.mboundView6.setTextColor(valueCantWithdrawMileageTextColor);
            TextViewBindingAdapter.setText(this.mboundView7, valueKilometreConditionKmText);
            SeekBarBindingAdapter.setProgress(this.mboundView8, valueProgressSafeUnbox);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.pendingBar.setVisibility(viewModelPendingCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.finishedBar.setVisibility(viewModelFinishedCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelCountdownText);
        }
        // Runs when the handler changes even if it became null, in which case both views lose
        // their click listeners.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.currentWithdraw.setOnClickListener(handlerOnCashTaskClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(handlerOnGuideClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ButtonClickListener implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler value;
        /**
         * Returns itself only when given a handler, so the result can be assigned straight to a
         * view. A null handler yields a null listener.
         */
        public ButtonClickListener setValue(com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler's onCashTaskClick, then reports it to
            // SensorsDataAutoTrackHelper. The binding attaches this listener only after setValue
            // received a non-null handler.
            this.value.onCashTaskClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class TextClickListener implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler value;
        /**
         * Same contract as ButtonClickListener.setValue: a null handler yields a null listener.
         */
        public TextClickListener setValue(com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler's onGuideClick, then reports it to
            // SensorsDataAutoTrackHelper. This listener is attached to mboundView1.
            this.value.onGuideClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
