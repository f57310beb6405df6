/*
 * Binds the driving screen's text views, marquee, start and exit controls and swipe button to a
 * DrivingViewModel and a DrivingActivity.ClickProxy. Five LiveData fields are observed in slots 0
 * to 4. A change in any of them, a new view model or a new handler sets its own bit in mDirtyFlags
 * and requests a rebind. executeBindings takes the bits under the lock and recomputes only the
 * values whose masks match. It then writes only to the views those values feed. Clicks go through
 * two reusable listener objects that forward to the handler and then call
 * SensorsDataAutoTrackHelper.trackViewOnClick.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.ubm.DrivingActivity;
import com.brimezo.channel.ui.view.SpeedRippleView;
import com.brimezo.channel.ui.view.SwipeButton;
import com.brimezo.channel.vm.state.DrivingViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sunfusheng.marqueeview.MarqueeView;

import app.util.TimeFormatter;

import java.util.List;

@SuppressWarnings("unchecked")
public class ActivityDrivingBindingImpl extends ActivityDrivingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the ripple view is found by id, in slot 8. Slots 1 to 7 are the bound views located
        // through their layout tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.srv_driving_ripple, 8);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final MarqueeView marqueeView;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView speedView;
    @NonNull
    public final TextView durationView;
    @NonNull
    public final TextView mileageView;
    @NonNull
    public final SwipeButton swipeButton;
    // listeners
    public PrimaryClickListener mEventHandlerOnExitClickKotl;
    /**
     * Both listener objects are created on first use in executeBindings and reused on later
     * passes, with only their handler replaced.
     */
    public SecondaryClickListener mEventHandlerOnStartClickKotl;

    public ActivityDrivingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityDrivingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observer slots: mileage 0, routes 1, flag 2, speed 3 and
        // duration 4, as onFieldChange dispatches them.
        super(bindingComponent, root, 5
            , (SpeedRippleView) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.marqueeView = (MarqueeView) bindings[2];
        this.marqueeView.setTag(null);
        this.actionView = (TextView) bindings[3];
        this.actionView.setTag(null);
        this.speedView = (TextView) bindings[4];
        this.speedView.setTag(null);
        this.durationView = (TextView) bindings[5];
        this.durationView.setTag(null);
        this.mileageView = (TextView) bindings[6];
        this.mileageView.setTag(null);
        this.swipeButton = (SwipeButton) bindings[7];
        this.swipeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the highest flag and lies in every mask executeBindings tests (0xbf,
                // 0xc0 and the five per-field masks). So the first pass computes every value and
                // sets every view.
                mDirtyFlags = 0x80L;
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
        // Ids 51 and 6 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (51 == variableId) {
            setViewModel((DrivingViewModel) variable);
        }
        else if (6 == variableId) {
            setEventHandler((DrivingActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventHandler(@Nullable DrivingActivity.ClickProxy EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // 0x40 falls only in the 0xc0 mask, so a new handler rewires the click and swipe
            // listeners without re-reading any live data.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(@Nullable DrivingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in 0xbf and in each per-field mask, so a new view model re-reads and
            // re-registers all five live data fields. It leaves the listeners untouched because
            // 0x20 lies outside 0xc0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. Each handler
        // sets the matching bit, so the next pass changes only that field's views. LiveData
        // updates reach here only while a lifecycle owner is set on the binding.
        switch (localFieldId) {
            case 0 :
                return onMileageChanged((LiveData<Float>) object, fieldId);
            case 1 :
                return onRoutesChanged((LiveData<List<String>>) object, fieldId);
            case 2 :
                return onFlagChanged((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onSpeedChanged((LiveData<Float>) object, fieldId);
            case 4 :
                return onDurationChanged((LiveData<Long>) object, fieldId);
        }
        return false;
    }
    public final boolean onMileageChanged(LiveData<Float> ViewModelMileage, int fieldId) {
        // fieldId 0 is a whole-value change, which is how LiveData updates are reported; any other
        // id is ignored. The four handlers below follow the same rule with bits 0x2, 0x4, 0x8 and
        // 0x10.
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
    public final boolean onRoutesChanged(LiveData<List<String>> ViewModelRoutes, int fieldId) {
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
    public final boolean onFlagChanged(LiveData<Boolean> ViewModelFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSpeedChanged(LiveData<Float> ViewModelSpeed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onDurationChanged(LiveData<Long> ViewModelDuration, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bits: 0x1 mileage, 0x2 routes, 0x4 flag, 0x8 speed, 0x10 duration, 0x20 view model, 0x40
     * event handler and 0x80 full rebind. Each per-field mask is that field's bit plus 0x20 and
     * 0x80; for example, 0xa1 = 0x80 | 0x20 | 0x1.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock. Changes that arrive while this pass runs
        // set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrivingViewModel viewModel = mViewModel;
        DrivingActivity.ClickProxy eventHandler = mEventHandler;
        boolean viewModelFlag;
        String mileageText;
        String durationText;
        List<String> viewModelRoutesGetValue;
        int mileageColor;
        String speedText;
        // 0xbf is every bit except the handler's 0x40. When only the handler changed, all computed
        // values keep their defaults and none of them is written to a view.
        if ((dirtyFlags & 0xbfL) != 0) {
            // Example: a mileage update sets 0x1, and 0x1 & 0xa1 is nonzero, so only this block
            // and the mileage text and color writes below run.
            if ((dirtyFlags & 0xa1L) != 0) {
                LiveData<Float> viewModelMileage = null;
                if (viewModel != null) {
                    // read viewModel.speedData (the distance DrivingActivity posts)
                    viewModelMileage = viewModel.getSpeedData();
                }
                // Registering null, as happens when the view model is null, removes the observer
                // left on slot 0 by a previous view model.
                updateLiveDataRegistration(0, viewModelMileage);
                Float viewModelMileageGetValue = null;
                if (viewModelMileage != null) {
                    viewModelMileageGetValue = viewModelMileage.getValue();
                }
                mileageText = String.format(mileageView.getResources().getString(R.string.driving_mileage_and_speed_format), viewModelMileageGetValue);
                // values of 120 and above are shown in red
                boolean overLimit = safeUnbox(viewModelMileageGetValue) >= 120f;
                dirtyFlags |= overLimit ? 0x200L : 0x100L;
                mileageColor = getColorFromResource(mileageView, overLimit ? R.color.red : R.color.white100);
            } else {
                mileageColor = 0;
                mileageText = null;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                LiveData<List<String>> viewModelRoutes = null;
                if (viewModel != null) {
                    // read viewModel.slogansData
                    viewModelRoutes = viewModel.getSlogansData();
                }
                updateLiveDataRegistration(1, viewModelRoutes);
                if (viewModelRoutes != null) {
                    viewModelRoutesGetValue = viewModelRoutes.getValue();
                } else {
                    viewModelRoutesGetValue = null;
                }
            } else {
                viewModelRoutesGetValue = null;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                LiveData<Boolean> viewModelFlagData = null;
                if (viewModel != null) {
                    // read viewModel.drivingFlagData
                    viewModelFlagData = viewModel.getDrivingFlagData();
                }
                updateLiveDataRegistration(2, viewModelFlagData);
                // A null LiveData or a null value both become false.
                viewModelFlag = safeUnbox(viewModelFlagData != null ? viewModelFlagData.getValue() : null);
            } else {
                viewModelFlag = false;
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                LiveData<Float> viewModelSpeed = null;
                if (viewModel != null) {
                    // read viewModel.accelerationData (the GPS speed DrivingActivity posts)
                    viewModelSpeed = viewModel.getAccelerationData();
                }
                updateLiveDataRegistration(3, viewModelSpeed);
                Float viewModelSpeedGetValue = viewModelSpeed != null ? viewModelSpeed.getValue() : null;
                speedText = String.format(speedView.getResources().getString(R.string.driving_mileage_and_speed_format), viewModelSpeedGetValue);
            } else {
                speedText = null;
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                LiveData<Long> viewModelDuration = null;
                if (viewModel != null) {
                    // read viewModel.elapsedTimeData
                    viewModelDuration = viewModel.getElapsedTimeData();
                }
                updateLiveDataRegistration(4, viewModelDuration);
                // A missing duration unboxes to 0, and that 0 is still passed to
                // TimeFormatter.formatDuration.
                durationText = TimeFormatter.formatDuration(safeUnbox(viewModelDuration != null ? viewModelDuration.getValue() : null));
            } else {
                durationText = null;
            }
        } else {
            durationText = null;
            speedText = null;
            mileageText = null;
            mileageColor = 0;
            viewModelRoutesGetValue = null;
            viewModelFlag = false;
        }
        // Nonzero when the handler changed (0x40) or on a full rebind (0x80).
        long eventHandlerFlags = dirtyFlags & 0xc0L;
        SecondaryClickListener startClickListener;
        PrimaryClickListener exitClickListener;
        // With a null handler both listeners stay null, so the views below get their click
        // listeners cleared rather than ones with nothing to call.
        if (eventHandlerFlags != 0 && eventHandler != null) {
            // read eventHandler::onStartClick
            if (mEventHandlerOnStartClickKotl == null) {
                mEventHandlerOnStartClickKotl = new SecondaryClickListener();
            }
            // setValue stores the handler and returns the same object, so each pass reuses one
            // listener per action.
            startClickListener = mEventHandlerOnStartClickKotl.setValue(eventHandler);
            // read eventHandler::onExitClick
            if (mEventHandlerOnExitClickKotl == null) {
                mEventHandlerOnExitClickKotl = new PrimaryClickListener();
            }
            exitClickListener = mEventHandlerOnExitClickKotl.setValue(eventHandler);
        } else {
            startClickListener = null;
            exitClickListener = null;
        }
        if (eventHandlerFlags != 0) {
            this.iconView.setOnClickListener(exitClickListener);
            this.actionView.setOnClickListener(startClickListener);
            // The swipe button receives the handler itself, including null.
            CommonBindingAdapter.setSwipeHandler(this.swipeButton, eventHandler);
        }
        // Each view write is guarded by the mask of the value it uses, so views whose inputs did
        // not change are left alone.
        if ((dirtyFlags & 0xa2L) != 0) {
            CommonBindingAdapter.setMarqueeSlogans(this.marqueeView, viewModelRoutesGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            CommonBindingAdapter.setEnabled(this.actionView, viewModelFlag);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            TextViewBindingAdapter.setText(this.speedView, speedText);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            TextViewBindingAdapter.setText(this.durationView, durationText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.mileageView, mileageText);
            this.mileageView.setTextColor(mileageColor);
        }
    }
    // Listener Stub Implementations
    public static class PrimaryClickListener implements View.OnClickListener {
        /**
         * The handler each click is forwarded to, through onExitClick. onClick needs it to be
         * non-null, which holds for any listener that setValue returned.
         */
        public DrivingActivity.ClickProxy value;
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Forwards to the handler first, then records the click with
            // SensorsDataAutoTrackHelper.
            this.value.onExitClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        public PrimaryClickListener setValue(DrivingActivity.ClickProxy value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the view's listener instead
            // of installing one that has nothing to call.
            return value == null ? null : this;
        }
    }
    public static class SecondaryClickListener implements View.OnClickListener {
        /**
         * Follows the same pattern as PrimaryClickListener but forwards to onStartClick;
         * executeBindings attaches it to the action view.
         */
        public DrivingActivity.ClickProxy value;
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            this.value.onStartClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        public SecondaryClickListener setValue(DrivingActivity.ClickProxy value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
