/*
 * Binds the mileage-task panel of the trip home page to a TripActiveViewModel and a
 * FragmentClickHandler. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, re-reads only the LiveData whose bits
 * are set, and writes only the matching views. Six LiveData values drive visibility, titles,
 * drawables and formatted text. The handler feeds two lazily built click listeners that forward
 * taps to it. Each observed LiveData keeps a fixed local field id from 0 to 5, and executeBindings
 * and onFieldChange both rely on those ids.
 */
package com.brimezo.channel.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.ubm.TripActiveFragment;
import com.brimezo.channel.ui.page.ubm.bean.ActiveInfo;
import com.brimezo.channel.ui.page.ubm.bean.MileageTaskPackageProgress;
import com.brimezo.channel.ui.page.ubm.bean.TripRewardEntity;
import com.brimezo.channel.ui.page.ubm.bean.TripTotalRewardEntity;
import com.brimezo.channel.vm.umb.TripActiveViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * Bits of mDirtyFlags: 0x1 activeInfo, 0x2 montyTexts, 0x4 rewardItems, 0x8 mileageProgress, 0x10
 * eventText, 0x20 rewardData, 0x40 handler, 0x80 view model and 0x100 full invalidation. Each
 * LiveData step tests its own bit together with 0x80 and 0x100, and the listener step tests 0x40
 * with 0x100.
 */
public class IncludeTripHomeMileageTaskBindingImpl extends IncludeTripHomeMileageTaskBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included here, so mapBindings gets no include table.
        sIncludes = null;
        // Views with an id but no binding expression occupy slots 11 to 15 of the bindings array,
        // after the bound views 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.task_layout, 11);
        sViewsWithIds.put(R.id.task_seek_bar, 12);
        sViewsWithIds.put(R.id.pack_red_envelope, 13);
        sViewsWithIds.put(R.id.notice_flipper, 14);
        sViewsWithIds.put(R.id.progress_mask, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mTaskContainer;
    @NonNull
    public final android.widget.TextView mTitleText;
    @NonNull
    public final android.widget.TextView mAutoTitleText;
    @NonNull
    public final android.widget.TextView mActionButton;
    @NonNull
    public final android.widget.TextView mCountdownText;
    @NonNull
    public final android.widget.LinearLayout mProgressContainer;
    @NonNull
    public final android.widget.ImageView mPackageIcon;
    @NonNull
    public final android.widget.TextView mAwardText;
    @NonNull
    public final android.widget.LinearLayout mNoticeContainer;

    /**
     * Used when inflating: before the main constructor runs, mapBindings walks the view tree and
     * fills the bindings array by tag and by the id table above.
     */
    public IncludeTripHomeMileageTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover bound views 0 to 10 plus id-only views 11 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to the parent reserves the six LiveData observer slots, local field ids 0 to 5,
     * that executeBindings registers. The cast views from slots 7, 11, 14, 8, 13, 12 and 15 go to
     * the parent's fields.
     */
    public IncludeTripHomeMileageTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ViewFlipper) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[13]
            , (com.brimezo.channel.ui.view.MileageTaskSeekBar) bindings[12]
            , (android.view.View) bindings[15]
            );
        // Each bound view's tag is cleared once its reference is held, so the binding tag used to
        // find it does not stay on the view.
        this.titleText.setTag(null);
        this.mTaskContainer = (android.widget.LinearLayout) bindings[0];
        this.mTaskContainer.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[1];
        this.mTitleText.setTag(null);
        this.mAutoTitleText = (android.widget.TextView) bindings[10];
        this.mAutoTitleText.setTag(null);
        this.mActionButton = (android.widget.TextView) bindings[2];
        this.mActionButton.setTag(null);
        this.mCountdownText = (android.widget.TextView) bindings[3];
        this.mCountdownText.setTag(null);
        this.mProgressContainer = (android.widget.LinearLayout) bindings[4];
        this.mProgressContainer.setTag(null);
        this.mPackageIcon = (android.widget.ImageView) bindings[5];
        this.mPackageIcon.setTag(null);
        this.mAwardText = (android.widget.TextView) bindings[6];
        this.mAwardText.setTag(null);
        this.mNoticeContainer = (android.widget.LinearLayout) bindings[9];
        this.mNoticeContainer.setTag(null);
        this.iconImage.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind; no view shows model content until executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x100. Every mask in executeBindings contains 0x100, so the
     * next pass recomputes and rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending, whether a setter, a LiveData change or invalidateAll set it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter: id 6 routes to setHandler and id 50 to setViewModel, each through a cast
     * that throws ClassCastException on the wrong type. Any other id leaves state untouched and
     * returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Storing null is allowed; the next pass then removes both click listeners. Only the listener
     * steps read bit 0x40.
     */
    @Override
    public void setHandler(@Nullable com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is part of every LiveData mask. Swapping the model therefore makes the next pass
     * re-read all six LiveData from it and move each observer to the new instance.
     */
    @Override
    public void setViewModel(@Nullable com.brimezo.channel.vm.umb.TripActiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration in executeBindings, so case 0 must stay activeInfo, case 1
     * montyTexts, and so on. A true result marks a rebind as needed; ids outside 0 to 5 return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActiveInfo((androidx.lifecycle.MutableLiveData<com.brimezo.channel.ui.page.ubm.bean.ActiveInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelMontyTexts((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeViewModelRewardItems((androidx.lifecycle.MutableLiveData<com.brimezo.channel.ui.page.ubm.bean.TripRewardEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelMileageProgress((androidx.lifecycle.MutableLiveData<com.brimezo.channel.ui.page.ubm.bean.MileageTaskPackageProgress>) object, fieldId);
            case 4 :
                return onChangeViewModelEventText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRewardData((androidx.lifecycle.MutableLiveData<com.brimezo.channel.ui.page.ubm.bean.TripTotalRewardEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change. It sets bit 0x1, which reruns the title and task
     * visibility step; other ids are ignored.
     */
    public final boolean onChangeViewModelActiveInfo(androidx.lifecycle.MutableLiveData<com.brimezo.channel.ui.page.ubm.bean.ActiveInfo> ViewModelActiveInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above; bit 0x2 reruns only the notice visibility step.
     */
    public final boolean onChangeViewModelMontyTexts(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelMontyTexts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the reward step, which sets four visibilities and the package icon.
     */
    public final boolean onChangeViewModelRewardItems(androidx.lifecycle.MutableLiveData<com.brimezo.channel.ui.page.ubm.bean.TripRewardEntity> ViewModelRewardItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only the progress mask drawable step.
     */
    public final boolean onChangeViewModelMileageProgress(androidx.lifecycle.MutableLiveData<com.brimezo.channel.ui.page.ubm.bean.MileageTaskPackageProgress> ViewModelMileageProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns only the countdown text step.
     */
    public final boolean onChangeViewModelEventText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEventText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns the step that formats the total withdrawn amount into two text views.
     */
    public final boolean onChangeViewModelRewardData(androidx.lifecycle.MutableLiveData<com.brimezo.channel.ui.page.ubm.bean.TripTotalRewardEntity> ViewModelRewardData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it computes new values only for steps whose mask meets the taken
     * bits; then it writes only those views. Locals that were not computed keep their defaults but
     * are never written, because each write uses the same mask as its computation.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and zeroed under the lock. A change that lands during this pass therefore
        // sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TripActiveFragment.FragmentClickHandler handler = mHandler;
        TripActiveViewModel viewModel = mViewModel;
        DetailClickListener handlerMileageClickListener = null;
        OpenClickListener handlerGuideClickListener = null;
        String titleString = null;
        int autoTitleVisibility = 0;
        int taskContainerVisibility = 0;
        int noticeVisibility = 0;
        int progressContainerVisibility = 0;
        int titleTextVisibility = 0;
        int awardTextVisibility = 0;
        int iconImageVisibility = 0;
        Drawable packageIconDrawable = null;
        Drawable iconImageDrawable = null;
        String countdownString = null;
        String titleAwardString = null;
        String awardString = null;

        // Listeners are built once and reused, and are refreshed on a handler change or a full
        // invalidation. With a null handler both stay null, so the write step below clears the
        // click listeners.
        if ((dirtyFlags & 0x140L) != 0 && handler != null) {
            if (mDetailListener == null) {
                mDetailListener = new DetailClickListener();
            }
            // setValue returns the listener itself here because handler is non-null.
            handlerMileageClickListener = mDetailListener.setValue(handler);
            if (mOpenListener == null) {
                mOpenListener = new OpenClickListener();
            }
            handlerGuideClickListener = mOpenListener.setValue(handler);
        }

        // 0x1bf is every bit except the handler bit 0x40, so a handler-only change skips all
        // LiveData reads.
        if ((dirtyFlags & 0x1bfL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<ActiveInfo> viewModelActiveInfo = null;
                if (viewModel != null) {
                    // read viewModel.activeInfo
                    viewModelActiveInfo = viewModel.getActiveInfo();
                }
                // Moves observer slot 0 to the current LiveData, so later emissions reach
                // onFieldChange as local field 0. A null LiveData leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelActiveInfo);

                ActiveInfo viewModelActiveInfoGetValue = null;
                if (viewModelActiveInfo != null) {
                    viewModelActiveInfoGetValue = viewModelActiveInfo.getValue();
                }
                boolean viewModelActiveInfoGetIsAutoSingleWithdrawTask = false;
                boolean viewModelActiveInfoGetIsMileageTask = false;
                // A missing model, LiveData or value leaves both flags false. That gives the
                // regular title, a visible auto title and a hidden task container.
                if (viewModelActiveInfoGetValue != null) {
                    viewModelActiveInfoGetIsAutoSingleWithdrawTask = viewModelActiveInfoGetValue.isAutoSingleWithdrawTask();
                    viewModelActiveInfoGetIsMileageTask = viewModelActiveInfoGetValue.isMileageTask();
                }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelActiveInfoGetIsAutoSingleWithdrawTask) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelActiveInfoGetIsMileageTask) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if(viewModelActiveInfoGetIsAutoSingleWithdrawTask) {
                        titleString = mTitleText.getResources().getString(R.string.trip_home_auto_mileage_task_title);
                }
                else {
                        titleString = mTitleText.getResources().getString(R.string.trip_home_mileage_task_title);
                }
                // Example: an auto single-withdraw task that is also a mileage task gives the auto
                // title string, auto title GONE and task container VISIBLE.
                autoTitleVisibility = viewModelActiveInfoGetIsAutoSingleWithdrawTask ? View.GONE : View.VISIBLE;
                taskContainerVisibility = viewModelActiveInfoGetIsMileageTask ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<List<String>> viewModelMontyTexts = null;
                if (viewModel != null) {
                    // read viewModel.montyTexts
                    viewModelMontyTexts = viewModel.getMontyTexts();
                }
                updateLiveDataRegistration(1, viewModelMontyTexts);

                // Only null counts as missing. With no model or no value the notice is hidden,
                // while an empty list still shows it.
                boolean viewModelMontyTextsGetValueJavaLangObjectNull = (viewModelMontyTexts != null ? viewModelMontyTexts.getValue() : null) == null;
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelMontyTextsGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                noticeVisibility = viewModelMontyTextsGetValueJavaLangObjectNull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<TripRewardEntity> viewModelRewardItems = null;
                if (viewModel != null) {
                    // read viewModel.rewardItems
                    viewModelRewardItems = viewModel.getRewardItems();
                }
                updateLiveDataRegistration(2, viewModelRewardItems);

                TripRewardEntity viewModelRewardItemsGetValue = null;
                if (viewModelRewardItems != null) {
                    viewModelRewardItemsGetValue = viewModelRewardItems.getValue();
                }
                // A null reward value hides the progress container and leaves both withdraw flags
                // false.
                boolean viewModelRewardItemsGetValueJavaLangObjectNull = viewModelRewardItemsGetValue == null;
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelRewardItemsGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                boolean viewModelRewardItemsIsHaveWithdraw = false;
                boolean viewModelRewardItemsIsCantWithdraw = false;
                if (viewModelRewardItemsGetValue != null) {
                    viewModelRewardItemsIsHaveWithdraw = viewModelRewardItemsGetValue.isHaveWithdraw();
                    viewModelRewardItemsIsCantWithdraw = viewModelRewardItemsGetValue.isCantWithdraw();
                }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelRewardItemsIsHaveWithdraw) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelRewardItemsIsCantWithdraw) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Example: a value with isHaveWithdraw true and isCantWithdraw false gives
                // progress VISIBLE, title text GONE, award text VISIBLE, the have-withdraw package
                // icon and iconImage GONE.
                progressContainerVisibility = viewModelRewardItemsGetValueJavaLangObjectNull ? View.GONE : View.VISIBLE;
                titleTextVisibility = viewModelRewardItemsIsHaveWithdraw ? View.GONE : View.VISIBLE;
                // Each run of this step loads the drawable through AppCompatResources, using the
                // package icon's own context.
                packageIconDrawable = AppCompatResources.getDrawable(mPackageIcon.getContext(),
                        viewModelRewardItemsIsHaveWithdraw ? R.drawable.trip_home_mileage_task_package_have_withdraw_icon
                        : R.drawable.trip_home_mileage_task_package_can_withdraw_icon);
                awardTextVisibility = viewModelRewardItemsIsHaveWithdraw ? View.VISIBLE : View.GONE;
                iconImageVisibility = viewModelRewardItemsIsCantWithdraw ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<MileageTaskPackageProgress> viewModelMileageProgress = null;
                if (viewModel != null) {
                    // read viewModel.mileageProgress
                    viewModelMileageProgress = viewModel.getMileageProgress();
                }
                updateLiveDataRegistration(3, viewModelMileageProgress);

                MileageTaskPackageProgress viewModelMileageProgressValue = null;
                if (viewModelMileageProgress != null) {
                    viewModelMileageProgressValue = viewModelMileageProgress.getValue();
                }
                // Only a positive mileage selects the progress mask. A mileage of 0.0, a negative
                // mileage or a null value selects the plain mask.
                boolean viewModelMileageProgressHasMileage = (viewModelMileageProgressValue != null ? viewModelMileageProgressValue.getMileage() : 0.0F) > 0.0F;
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelMileageProgressHasMileage) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                iconImageDrawable = AppCompatResources.getDrawable(iconImage.getContext(),
                        viewModelMileageProgressHasMileage ? R.drawable.mileage_task_package_progress_mask
                        : R.drawable.mileage_task_package_mask);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<String> viewModelEventText = null;
                if (viewModel != null) {
                    // read viewModel.eventText
                    viewModelEventText = viewModel.getEventText();
                }
                updateLiveDataRegistration(4, viewModelEventText);

                String viewModelEventTextGetValue = viewModelEventText != null ? viewModelEventText.getValue() : null;
                // The format string comes from resources and is applied even when no event text
                // exists; in that case null is passed as the argument.
                countdownString = java.lang.String.format(mCountdownText.getResources().getString(R.string.trip_home_cash_task_countdown), viewModelEventTextGetValue);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<TripTotalRewardEntity> viewModelRewardData = null;
                if (viewModel != null) {
                    // read viewModel.rewardData
                    viewModelRewardData = viewModel.getRewardData();
                }
                updateLiveDataRegistration(5, viewModelRewardData);

                TripTotalRewardEntity viewModelRewardDataValue = null;
                if (viewModelRewardData != null) {
                    viewModelRewardDataValue = viewModelRewardData.getValue();
                }
                String viewModelRewardDataValueAllWithdrawMoney = null;
                if (viewModelRewardDataValue != null) {
                    // allWithdrawMoney is read straight from the field, not through a getter. A
                    // null model or value passes null to both formats below.
                    viewModelRewardDataValueAllWithdrawMoney = viewModelRewardDataValue.allWithdrawMoney;
                }
                // Both text views get the same award format and amount, each resolved through the
                // view's own resources.
                titleAwardString = java.lang.String.format(titleText.getResources().getString(R.string.trip_home_mileage_task_award_format), viewModelRewardDataValueAllWithdrawMoney);
                awardString = java.lang.String.format(mAwardText.getResources().getString(R.string.trip_home_mileage_task_award_format), viewModelRewardDataValueAllWithdrawMoney);
            }
        }
        // Write phase: each block uses the same mask as the step that computed its values, so
        // views with no pending change keep their current state.
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleAwardString);
            TextViewBindingAdapter.setText(this.mAwardText, awardString);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.titleText.setVisibility(titleTextVisibility);
            this.mProgressContainer.setVisibility(progressContainerVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mPackageIcon, packageIconDrawable);
            this.mAwardText.setVisibility(awardTextVisibility);
            this.iconImage.setVisibility(iconImageVisibility);
        }
        // Writes the three results of the activeInfo step together.
        if ((dirtyFlags & 0x181L) != 0) {
            this.mTaskContainer.setVisibility(taskContainerVisibility);
            TextViewBindingAdapter.setText(this.mTitleText, titleString);
            this.mAutoTitleText.setVisibility(autoTitleVisibility);
        }
        // The guide listener goes on the action button and the mileage listener on the package
        // icon. Null listeners clear any earlier ones.
        if ((dirtyFlags & 0x140L) != 0) {
            this.mActionButton.setOnClickListener(handlerGuideClickListener);
            this.mPackageIcon.setOnClickListener(handlerMileageClickListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mCountdownText, countdownString);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.mNoticeContainer.setVisibility(noticeVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, iconImageDrawable);
        }
    }
    // Listener Stub Implementations
    public static class OpenClickListener implements android.view.View.OnClickListener{
        /**
         * Handler that onClick forwards to; setValue replaces it on each listener refresh.
         */
        public com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler value;
        /**
         * Returns this when the handler is non-null and null otherwise, so the result can be
         * passed straight to setOnClickListener.
         */
        public OpenClickListener setValue(com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler Handler) {
            this.value = Handler;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The handler's onGuideClick runs first, then the click is reported to
            // SensorsDataAutoTrackHelper with the same view.
            this.value.onGuideClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern as OpenClickListener, but it forwards taps on the package icon to
     * onMileageClick.
     */
    public static class DetailClickListener implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler value;
        public DetailClickListener setValue(com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler Handler) {
            this.value = Handler;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onMileageClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // Listeners
    public com.brimezo.channel.databinding.IncludeTripHomeMileageTaskBindingImpl.DetailClickListener mDetailListener;
    /**
     * executeBindings creates both listeners on first need and reuses them, swapping only their
     * handler.
     */
    public com.brimezo.channel.databinding.IncludeTripHomeMileageTaskBindingImpl.OpenClickListener mOpenListener;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
