/*
 * Binds a weekly-tasks panel to a TripActiveViewModel and a fragment click handler. It shows or
 * hides the root layout from the active info's weekly-tasks flag. It fills the mileage, event
 * count and score texts from the home data, or from placeholder strings when noTrip is true. It
 * also points two click listeners at the handler. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and recomputes only the views whose bits are set. Low bits record what changed, and higher
 * bits are added inside executeBindings to record which branch a condition took.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.ubm.TripActiveFragment;
import com.brimezo.channel.ui.page.ubm.bean.ActiveInfo;
import com.brimezo.channel.ui.page.ubm.bean.TripHomeEntity;
import com.brimezo.channel.ui.view.ubm.home.TripProgressView;
import com.brimezo.channel.vm.umb.TripActiveViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class IncludeTripHomeWeeklyTasksBindingImpl extends IncludeTripHomeWeeklyTasksBinding {

    /**
     * No included layouts, so mapBindings only has to place plain views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The two ids are placed at bindings slots 6 and 7, which the second constructor hands to
        // the superclass; slots 0 to 5 hold the root and the five text views kept as fields here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_layout, 6);
        sViewsWithIds.put(R.id.total_reward_view, 7);
    }

    /**
     * Listener objects are created on the first rebind that has a fragment and are then re-pointed
     * at each new fragment, so later rebinds reuse them instead of allocating new ones.
     */
    public TaskHeaderClickListener mTaskHeaderFragmentOnGuideClickcomFchzChannelUiPageUbmTripActiveFragmentClickHandlerAndroidViewViewOnClickListener;
    public TaskDetailClickListener mTaskDetailFragmentOnFloatClickcomFchzChannelUiPageUbmTripActiveFragmentClickHandlerAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 activeInfo, 0x2 homeData and 0x4 noTrip LiveData changed, 0x8 fragment set, 0x10
     * view model set, 0x20 full invalidation; 0x40 and up are only set on the local copy inside
     * executeBindings. It starts at -1 until the constructor's invalidateAll assigns 0x20.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout mRootLayout;
    @NonNull
    public final TextView mHeaderAction;
    @NonNull
    public final TextView mMileageText;
    @NonNull
    public final TextView mEventCountText;
    @NonNull
    public final TextView mScoreText;
    @NonNull
    public final TextView mDetailAction;

    public IncludeTripHomeWeeklyTasksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8
                , sIncludes, sViewsWithIds));
    }

    public IncludeTripHomeWeeklyTasksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots watched through onFieldChange: 0 activeInfo, 1
        // homeData, 2 noTrip.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[6]
                , (TripProgressView) bindings[7]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Each looked-up view has its tag cleared once it is held in a field.
        this.mRootLayout.setTag(null);
        this.mHeaderAction = (TextView) bindings[1];
        this.mHeaderAction.setTag(null);
        this.mMileageText = (TextView) bindings[2];
        this.mMileageText.setTag(null);
        this.mEventCountText = (TextView) bindings[3];
        this.mEventCountText.setTag(null);
        this.mScoreText = (TextView) bindings[4];
        this.mScoreText.setTag(null);
        this.mDetailAction = (TextView) bindings[5];
        this.mDetailAction.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x20 alone falls inside every mask executeBindings tests
            // (0x28, 0x31, 0x36, 0x37), so every section runs.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one left by a setter before the rebind has run, means the
            // views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 goes to setFragment and 50 to setViewModel; any other id returns false so the
        // caller knows this binding has no such variable.
        if (6 == variableId) {
            setFragment((com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler) variable);
        } else if (50 == variableId) {
            setViewModel((com.brimezo.channel.vm.umb.TripActiveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // 0x8 is inside mask 0x28, so the next rebind re-points both click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.brimezo.channel.vm.umb.TripActiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is inside masks 0x31 and 0x36, so a new view model makes the next pass re-read
            // activeInfo and noTrip, read homeData when there is a trip, and re-register each
            // LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration;
        // returning true tells the caller the binding is now dirty.
        switch (localFieldId) {
            case 0:
                return onActiveInfoChanged((androidx.lifecycle.MutableLiveData<com.brimezo.channel.ui.page.ubm.bean.ActiveInfo>) object, fieldId);
            case 1:
                return onTripHomeChanged((androidx.lifecycle.MutableLiveData<com.brimezo.channel.ui.page.ubm.bean.TripHomeEntity>) object, fieldId);
            case 2:
                return onWeeklyTasksFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onActiveInfoChanged(MutableLiveData<ActiveInfo> ViewModelActiveInfo, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; any other id is ignored and returns
        // false. The same check guards the two methods below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTripHomeChanged(MutableLiveData<TripHomeEntity> ViewModelHomeData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds viewModel.getNoTrip(); its bit 0x4 is in mask 0x36, which reruns the text
     * section.
     */
    public final boolean onWeeklyTasksFlagChanged(MutableLiveData<Boolean> ViewModelNoTrip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during this pass sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler fragment = mFragment;
        com.brimezo.channel.vm.umb.TripActiveViewModel viewModel = mViewModel;
        TaskHeaderClickListener headerClickListener = null;
        TaskDetailClickListener detailClickListener = null;
        int viewModelActiveInfoIsWeeklyTasksViewVISIBLEViewGONE = 0;
        boolean viewModelNoTrip = false;
        String mileageText = null;
        String scoreText = null;
        String eventCountText = null;

        // Runs on a fragment change or a full invalidation; with a null fragment both local
        // listeners stay null, and the setOnClickListener calls below remove click handling.
        if ((dirtyFlags & 0x28L) != 0 && fragment != null) {
            if (mTaskHeaderFragmentOnGuideClickcomFchzChannelUiPageUbmTripActiveFragmentClickHandlerAndroidViewViewOnClickListener == null) {
                mTaskHeaderFragmentOnGuideClickcomFchzChannelUiPageUbmTripActiveFragmentClickHandlerAndroidViewViewOnClickListener = new TaskHeaderClickListener();
            }
            // setFragment returns the listener itself for a non-null handler.
            headerClickListener = mTaskHeaderFragmentOnGuideClickcomFchzChannelUiPageUbmTripActiveFragmentClickHandlerAndroidViewViewOnClickListener.setFragment(fragment);
            if (mTaskDetailFragmentOnFloatClickcomFchzChannelUiPageUbmTripActiveFragmentClickHandlerAndroidViewViewOnClickListener == null) {
                mTaskDetailFragmentOnFloatClickcomFchzChannelUiPageUbmTripActiveFragmentClickHandlerAndroidViewViewOnClickListener = new TaskDetailClickListener();
            }
            detailClickListener = mTaskDetailFragmentOnFloatClickcomFchzChannelUiPageUbmTripActiveFragmentClickHandlerAndroidViewViewOnClickListener.setFragment(fragment);
        }

        if ((dirtyFlags & 0x37L) != 0) {
            // 0x31 means activeInfo changed, the view model was set, or the binding was fully
            // invalidated.
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.activeInfo
                LiveData<ActiveInfo> viewModelActiveInfo = viewModel != null ? viewModel.getActiveInfo() : null;
                // Registers slot 0 on the current LiveData so its later changes arrive through
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelActiveInfo);
                ActiveInfo activeInfo = viewModelActiveInfo != null ? viewModelActiveInfo.getValue() : null;
                // read viewModel.activeInfo.weeklyTasks
                boolean viewModelActiveInfoIsWeeklyTasks = activeInfo != null ? activeInfo.isWeeklyTasks() : false;
                if ((dirtyFlags & 0x31L) != 0) {
                    // 0x200 or 0x100 records which way the weekly-tasks flag went on the local
                    // copy of the flags.
                    if (viewModelActiveInfoIsWeeklyTasks) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // A null view model, null LiveData or null value all give false, so the panel
                // becomes GONE.
                viewModelActiveInfoIsWeeklyTasksViewVISIBLEViewGONE = viewModelActiveInfoIsWeeklyTasks ? View.VISIBLE : View.GONE;
            }
            // 0x36 means homeData or noTrip changed, the view model was set, or the binding was
            // fully invalidated.
            if ((dirtyFlags & 0x36L) != 0) {
                // read viewModel.noTrip
                LiveData<Boolean> viewModelNoTripData = viewModel != null ? viewModel.getNoTrip() : null;
                updateLiveDataRegistration(2, viewModelNoTripData);
                // safeUnbox turns a null Boolean into false, so missing data counts as having a
                // trip.
                viewModelNoTrip = ViewDataBinding.safeUnbox(viewModelNoTripData != null ? viewModelNoTripData.getValue() : null);
                if ((dirtyFlags & 0x36L) != 0) {
                    // the home data texts are only read when there is a trip
                    if (viewModelNoTrip) {
                        // When noTrip is true only the placeholder bits are set, so the homeData
                        // section is skipped; when it is false, 0x40, 0x400 and 0x1000 select the
                        // event count, score and mileage reads.
                        dirtyFlags |= 0x80L | 0x800L | 0x2000L;
                    } else {
                        dirtyFlags |= 0x40L | 0x400L | 0x1000L;
                    }
                }
            }
        }

        // Reached only when the noTrip branch set a read bit. For example, if only homeData
        // changes (0x2), mask 0x36 matches, noTrip is false, so 0x1440 is set and the three texts
        // are read from the new value.
        if ((dirtyFlags & 0x1440L) != 0) {
            // read viewModel.homeData
            LiveData<TripHomeEntity> viewModelHomeData = viewModel != null ? viewModel.getHomeData() : null;
            updateLiveDataRegistration(1, viewModelHomeData);
            TripHomeEntity homeData = viewModelHomeData != null ? viewModelHomeData.getValue() : null;
            // Null home data leaves mileage null.
            if ((dirtyFlags & 0x1000L) != 0 && homeData != null) {
                mileageText = homeData.mileage_in_kilometers;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                // Null home data falls back to the value 0 for score, and the same applies to
                // event count below.
                scoreText = String.valueOf(homeData != null ? homeData.score : 0);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                eventCountText = String.valueOf(homeData != null ? homeData.event_count : 0);
            }
        }

        // When there is no trip, placeholder strings replace the three texts; the two count texts
        // share one string and mileage uses another.
        if ((dirtyFlags & 0x36L) != 0) {
            if (viewModelNoTrip) {
                eventCountText = this.mEventCountText.getResources().getString(R.string.trip_home_weekly_tasks_empty_info);
                scoreText = this.mScoreText.getResources().getString(R.string.trip_home_weekly_tasks_empty_info);
                mileageText = this.mMileageText.getResources().getString(R.string.trip_home_weekly_tasks_empty_mileage);
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // Applies the VISIBLE or GONE value computed from the weekly-tasks flag.
            this.mRootLayout.setVisibility(viewModelActiveInfoIsWeeklyTasksViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Null listeners here remove click handling when there is no fragment.
            this.mHeaderAction.setOnClickListener(headerClickListener);
            this.mDetailAction.setOnClickListener(detailClickListener);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // Runs whenever 0x36 matched, so all three texts are written together even if only one
            // source changed.
            TextViewBindingAdapter.setText(this.mMileageText, mileageText);
            TextViewBindingAdapter.setText(this.mEventCountText, eventCountText);
            TextViewBindingAdapter.setText(this.mScoreText, scoreText);
        }
    }

    // Listener Stub Implementations
    public static class TaskHeaderClickListener implements android.view.View.OnClickListener {
        /**
         * The handler each click is forwarded to; it is replaced on every rebind through
         * setFragment.
         */
        public com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler fragment;

        /**
         * Returns null for a null handler, so the binding installs no listener rather than one
         * whose onClick would dereference null.
         */
        public TaskHeaderClickListener setFragment(com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler fragment) {
            this.fragment = fragment;
            return fragment == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards to onGuideClick first, then reports the click to the Sensors Data analytics
            // helper.
            this.fragment.onGuideClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    public static class TaskDetailClickListener implements android.view.View.OnClickListener {
        public com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler fragment;

        /**
         * Same null rule as the header listener: a null handler yields no listener.
         */
        public TaskDetailClickListener setFragment(com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler fragment) {
            this.fragment = fragment;
            return fragment == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards to onFloatClick, then reports the click to the Sensors Data analytics
            // helper.
            this.fragment.onFloatClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

}
