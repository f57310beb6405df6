/*
 * Binds the active-trip page: it maps the inflated views and eight included sub-layouts, then on
 * each executeBindings pass turns the trip view model's activeInfo LiveData into background
 * colors, start-button styling and red-packet visibility, hands the click handler and view models
 * down to the includes, and runs their pending bindings. Setters and change callbacks only OR bits
 * into mDirtyFlags and request a rebind; executeBindings snapshots and clears those bits under the
 * object lock and reapplies only the groups whose masks match. The activeInfo LiveData is
 * registered as local field 0, so its emissions arrive through onFieldChange. Two listener stub
 * classes forward clicks to the handler and then report them to the analytics helper.
 */
package com.brimezo.channel.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.ubm.TripActiveFragment;
import com.brimezo.channel.ui.page.ubm.bean.ActiveInfo;
import com.brimezo.channel.vm.callback.SharedViewModel;
import com.brimezo.channel.vm.umb.TripActiveViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FragmentTripActiveBindingImpl extends FragmentTripActiveBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The first argument of setIncludes is the binding slot of the parent view: the toolbar
        // include goes into the root (slot 0) at slot 12, and the seven content sections go into
        // the LinearLayout at slot 1, taking slots 5 to 11 in the order listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"include_trip_home_toolbar"},
            new int[] {12},
            new int[] {R.layout.include_trip_home_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"include_trip_home_cover", "include_trip_home_weekly_tasks", "include_trip_home_cash_task", "include_trip_home_mileage_task", "include_trip_home_auto_card", "include_trip_home_history", "include_trip_home_slogans"},
            new int[] {5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.include_trip_home_cover, R.layout.include_trip_home_weekly_tasks, R.layout.include_trip_home_cash_task, R.layout.include_trip_home_mileage_task, R.layout.include_trip_home_auto_card, R.layout.include_trip_home_history, R.layout.include_trip_home_slogans});
        // Views that have ids but no binding expressions get slots 13 to 18 so the constructor can
        // pull them out of the same 19-element array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trip_popup, 13);
        sViewsWithIds.put(R.id.guide_open, 14);
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.view_home_pit, 16);
        sViewsWithIds.put(R.id.float_view, 17);
        sViewsWithIds.put(R.id.ubm_float_card_container, 18);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * mboundView0 is the root FrameLayout (slot 0), which receives the page background color, and
     * mboundView1 is the LinearLayout at slot 1 that holds the seven content includes.
     */
    @NonNull
    public final LinearLayout mboundView1;
    // click listeners, created lazily and reused
    @Nullable
    public FragmentTapListener mClickHandlerOnDetailClickAndroidViewViewOnClickListener;
    /**
     * Both stubs are created on the first pass that has a non-null click handler and then kept;
     * later passes only swap the handler they forward to.
     */
    @Nullable
    public FragmentClickListener mClickHandlerOnPermissionClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree and fills a 19-element array using sIncludes and
     * sViewsWithIds; the delegating constructor then casts each slot into place.
     */
    public FragmentTripActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentTripActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 9 covers the activeInfo LiveData (id 0) and the eight include
        // bindings (ids 1 to 8) handled in onFieldChange; array indexes follow the slots assigned
        // above, e.g. startTrip is slot 4 and redPacketView slot 2.
        super(bindingComponent, root, 9
            , (com.brimezo.channel.databinding.IncludeTripHomeAutoCardBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.brimezo.channel.databinding.IncludeTripHomeCashTaskBinding) bindings[7]
            , (com.brimezo.channel.databinding.IncludeTripHomeCoverBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[14]
            , (com.brimezo.channel.databinding.IncludeTripHomeHistoryBinding) bindings[10]
            , (com.brimezo.channel.databinding.IncludeTripHomeMileageTaskBinding) bindings[8]
            , (com.brimezo.channel.ui.view.ubm.home.UbmRedPacketView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.brimezo.channel.databinding.IncludeTripHomeSlogansBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.brimezo.channel.databinding.IncludeTripHomeToolbarBinding) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[18]
            , (com.brimezo.channel.ui.page.ubm.adapter.home.view.UbmHomePitView) bindings[16]
            , (com.brimezo.channel.databinding.IncludeTripHomeWeeklyTasksBinding) bindings[6]
            );
        // setContainedBinding links each include to this binding so that a rebind the include
        // requests is routed through this parent.
        setContainedBinding(this.autoCard);
        // Clears the tags the layout processor left on bound views; setRootTag below then stores
        // this binding on the root view.
        this.taskContainer.setTag(null);
        setContainedBinding(this.cashTask);
        setContainedBinding(this.cover);
        setContainedBinding(this.historyInclude);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.mileageTask);
        this.redPacketView.setTag(null);
        setContainedBinding(this.sloganInclude);
        this.startTrip.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.weeklyTasksInclude);
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first executeBindings applies every group
        // even before any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1000 is the full-refresh bit, and every mask tested in executeBindings (0x1801,
        // 0x1400, 0x1800, 0x1200) contains it, so assigning it replaces the earlier bits without
        // losing any work; each include is invalidated too, so the executeBindingsOn calls redo
        // them completely.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        cover.invalidateAll();
        weeklyTasksInclude.invalidateAll();
        cashTask.invalidateAll();
        mileageTask.invalidateAll();
        autoCard.invalidateAll();
        historyInclude.invalidateAll();
        sloganInclude.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true on any dirty bit here or any pending include, checking the includes in the
        // order they are executed; the lock is held only while mDirtyFlags is read.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cover.hasPendingBindings()) {
            return true;
        }
        if (weeklyTasksInclude.hasPendingBindings()) {
            return true;
        }
        if (cashTask.hasPendingBindings()) {
            return true;
        }
        if (mileageTask.hasPendingBindings()) {
            return true;
        }
        if (autoCard.hasPendingBindings()) {
            return true;
        }
        if (historyInclude.hasPendingBindings()) {
            return true;
        }
        if (sloganInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by generated variable id, matching the id each setter passes to
        // notifyPropertyChanged (38 sharedViewModel, 6 clickHandler, 50 tripActiveViewModel); any
        // other id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (38 == variableId) {
            setSharedViewModel((com.brimezo.channel.vm.callback.SharedViewModel) variable);
        }
        else if (6 == variableId) {
            setClickHandler((com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler) variable);
        }
        else if (50 == variableId) {
            setTripActiveViewModel((com.brimezo.channel.vm.umb.TripActiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler ClickHandler) {
        // Bit 0x400 drives the listener and include-handler group (mask 0x1400); with a null
        // handler the next pass removes both view click listeners.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSharedViewModel(@Nullable SharedViewModel sharedViewModel) {
        // Bit 0x200 only causes the shared view model to be passed on to the cover include.
        this.sharedViewModel = sharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setTripActiveViewModel(@Nullable com.brimezo.channel.vm.umb.TripActiveViewModel TripActiveViewModel) {
        // Bit 0x800 makes the next pass re-read activeInfo from the new model, re-register its
        // LiveData and hand the model to five includes; null unregisters the LiveData and binds
        // the defaults for a missing activeInfo.
        this.tripActiveViewModel = TripActiveViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every include; the data binding library observes LiveData only
        // while an owner is set, so without one activeInfo emissions never reach onFieldChange.
        super.setLifecycleOwner(lifecycleOwner);
        cover.setLifecycleOwner(lifecycleOwner);
        weeklyTasksInclude.setLifecycleOwner(lifecycleOwner);
        cashTask.setLifecycleOwner(lifecycleOwner);
        mileageTask.setLifecycleOwner(lifecycleOwner);
        autoCard.setLifecycleOwner(lifecycleOwner);
        historyInclude.setLifecycleOwner(lifecycleOwner);
        sloganInclude.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable by its local field id; each handler only
        // marks its bit (0x1 for the LiveData, 0x2 to 0x100 for the includes), and returning true
        // tells the framework to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTripActiveViewModelActiveInfo((androidx.lifecycle.MutableLiveData<com.brimezo.channel.ui.page.ubm.bean.ActiveInfo>) object, fieldId);
            case 1 :
                return onChangeSloganInclude((com.brimezo.channel.databinding.IncludeTripHomeSlogansBinding) object, fieldId);
            case 2 :
                return onChangeHistoryInclude((com.brimezo.channel.databinding.IncludeTripHomeHistoryBinding) object, fieldId);
            case 3 :
                return onChangeMileageTaskInclude((com.brimezo.channel.databinding.IncludeTripHomeMileageTaskBinding) object, fieldId);
            case 4 :
                return onChangeAutoCardInclude((com.brimezo.channel.databinding.IncludeTripHomeAutoCardBinding) object, fieldId);
            case 5 :
                return onChangeWeeklyTasksInclude((com.brimezo.channel.databinding.IncludeTripHomeWeeklyTasksBinding) object, fieldId);
            case 6 :
                return onChangeToolbarInclude((com.brimezo.channel.databinding.IncludeTripHomeToolbarBinding) object, fieldId);
            case 7 :
                return onChangeCashTaskInclude((com.brimezo.channel.databinding.IncludeTripHomeCashTaskBinding) object, fieldId);
            case 8 :
                return onChangeCoverInclude((com.brimezo.channel.databinding.IncludeTripHomeCoverBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTripActiveViewModelActiveInfo(MutableLiveData<ActiveInfo> TripActiveViewModelActiveInfo, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The include handlers below follow the same one-bit pattern; the includes themselves are
     * rebound by the executeBindingsOn calls at the end of every pass.
     */
    public final boolean onChangeSloganInclude(com.brimezo.channel.databinding.IncludeTripHomeSlogansBinding SloganInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHistoryInclude(com.brimezo.channel.databinding.IncludeTripHomeHistoryBinding HistoryInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMileageTaskInclude(com.brimezo.channel.databinding.IncludeTripHomeMileageTaskBinding MileageTaskInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAutoCardInclude(com.brimezo.channel.databinding.IncludeTripHomeAutoCardBinding AutoCardInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWeeklyTasksInclude(com.brimezo.channel.databinding.IncludeTripHomeWeeklyTasksBinding WeeklyTasksInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarInclude(com.brimezo.channel.databinding.IncludeTripHomeToolbarBinding ToolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCashTaskInclude(com.brimezo.channel.databinding.IncludeTripHomeCashTaskBinding CashTaskInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCoverInclude(com.brimezo.channel.databinding.IncludeTripHomeCoverBinding CoverInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock so a setter running during this pass sets
        // bits for the next pass; the variables are likewise read once into locals.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SharedViewModel sharedViewModel = this.sharedViewModel;
        TripActiveFragment.FragmentClickHandler clickHandler = this.clickHandler;
        TripActiveViewModel tripActiveViewModel = this.tripActiveViewModel;
        FragmentTapListener clickHandlerOnDetailClickAndroidViewViewOnClickListener = null;
        FragmentClickListener clickHandlerOnPermissionClickAndroidViewViewOnClickListener = null;
        LiveData<ActiveInfo> tripActiveViewModelActiveInfo = null;
        ActiveInfo activeInfo = null;
        boolean activeInfoNeedShowedRedPacket = false;
        boolean activeInfoIsWeeklyTasks = false;
        boolean activeInfoIsCashTask = false;
        int activeInfoNeedShowedRedPacketViewVISIBLEViewGONE = 0;
        int isWeeklyTasksColorDrawable = 0;
        Drawable clickHandlerBgWeekTaskRootLayoutInt0xffe32218ActiveInfoIsCashTaskClickHandlerBgCashTaskRootLayoutInt0xffc21026 = null;
        int activeInfoIsCashTaskColorDrawable2 = 0;
        int activeInfoIsCashTaskTaskContainerColorDrawable = 0;
        int activeInfoIsCashTaskTaskContainerColorDrawable2 = 0;

        // Runs when activeInfo emitted, the view model changed, or a full refresh is pending; a
        // null view model, LiveData or value leaves both flags false, which gives the defaults
        // below: red packet GONE, black button text, cash-task selector.
        if ((dirtyFlags & 0x1801L) != 0) {


                if (tripActiveViewModel != null) {
                    // read tripActiveViewModel.activeInfo
                    tripActiveViewModelActiveInfo = tripActiveViewModel.getActiveInfo();
                }
            // Registers the LiveData as local field 0, replacing any earlier registration; passing
            // null removes the observer.
            updateLiveDataRegistration(0, tripActiveViewModelActiveInfo);


                if (tripActiveViewModelActiveInfo != null) {
                    // read tripActiveViewModel.activeInfo.getValue()
                    activeInfo = tripActiveViewModelActiveInfo.getValue();
                }

                if (activeInfo != null) {
                    // read tripActiveViewModel.activeInfo.getValue().needShowedRedPacket
                    activeInfoNeedShowedRedPacket = activeInfo.needShowedRedPacket();
                    // read tripActiveViewModel.activeInfo.getValue().isWeeklyTasks
                    activeInfoIsWeeklyTasks = activeInfo.isWeeklyTasks();
                }
            // These higher bits are derived within this pass only and are never stored back into
            // mDirtyFlags.
            if((dirtyFlags & 0x1801L) != 0) {
                if(activeInfoNeedShowedRedPacket) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // The weekly-false branch sets 0x20000 and 0x200000, the only bits that open the
            // cash-task color block below.
            if((dirtyFlags & 0x1801L) != 0) {
                if(activeInfoIsWeeklyTasks) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
            }


                // read tripActiveViewModel.activeInfo.getValue().needShowedRedPacket ? View.VISIBLE : View.GONE
                activeInfoNeedShowedRedPacketViewVISIBLEViewGONE = ((activeInfoNeedShowedRedPacket) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Weekly tasks give white text and the weekly-tasks selector; any other case,
                // including a null activeInfo, gives black text and the cash-task selector.
                isWeeklyTasksColorDrawable = ((activeInfoIsWeeklyTasks) ? (getColorFromResource(startTrip, R.color.color_ffffff)) : (getColorFromResource(startTrip, R.color.color_000000)));
                clickHandlerBgWeekTaskRootLayoutInt0xffe32218ActiveInfoIsCashTaskClickHandlerBgCashTaskRootLayoutInt0xffc21026 = AppCompatResources.getDrawable(startTrip.getContext(), ((activeInfoIsWeeklyTasks) ? R.drawable.trip_home_weekly_tasks_button_selector : R.drawable.trip_home_cash_task_button_selector));
        }
        // Reached only when activeInfo is not weekly, so isCashTask is never read for weekly info;
        // for example weekly false and cashTask true gives color_C21026 for both root and task
        // container, while cashTask false or a null activeInfo gives color_E32218.
        if ((dirtyFlags & 0x220000L) != 0) {

                if (activeInfo != null) {
                    // read tripActiveViewModel.activeInfo.getValue().isCashTask
                    activeInfoIsCashTask = activeInfo.isCashTask();
                }
            if((dirtyFlags & 0x20000L) != 0) {
                if(activeInfoIsCashTask) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x200000L) != 0) {
                if(activeInfoIsCashTask) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                activeInfoIsCashTaskColorDrawable2 = ((activeInfoIsCashTask) ? (getColorFromResource(mboundView0, R.color.color_C21026)) : (getColorFromResource(mboundView0, R.color.color_E32218)));
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                activeInfoIsCashTaskTaskContainerColorDrawable = ((activeInfoIsCashTask) ? (getColorFromResource(taskContainer, R.color.color_C21026)) : (getColorFromResource(taskContainer, R.color.color_E32218)));
            }
        }
        // Weekly info sets both the root and the task container to color_002199 whatever
        // isCashTask holds, e.g. weekly true with cashTask true still gives color_002199, because
        // the cash block above was skipped.
        if ((dirtyFlags & 0x1801L) != 0) {
            // weekly tasks override the cash task colors
            if (activeInfoIsWeeklyTasks) {
                activeInfoIsCashTaskColorDrawable2 = getColorFromResource(mboundView0, R.color.color_002199);
            }
            activeInfoIsCashTaskTaskContainerColorDrawable2 = ((activeInfoIsWeeklyTasks) ? (getColorFromResource(taskContainer, R.color.color_002199)) : (activeInfoIsCashTaskTaskContainerColorDrawable));
        }
        else {
            activeInfoIsCashTaskColorDrawable2 = 0;
        }
        // Listeners are built only for a non-null handler; otherwise both locals stay null and the
        // listeners are cleared below. The cached stub is reused and setFragment swaps its target.
        if ((dirtyFlags & 0x1400L) != 0 && clickHandler != null) {

                // read clickHandler.onDetailClick(null)
                clickHandlerOnDetailClickAndroidViewViewOnClickListener = (((mClickHandlerOnDetailClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnDetailClickAndroidViewViewOnClickListener = new FragmentTapListener()) : mClickHandlerOnDetailClickAndroidViewViewOnClickListener).setFragment(clickHandler));
                // read clickHandler.onPermissionClick(null)
                clickHandlerOnPermissionClickAndroidViewViewOnClickListener = (((mClickHandlerOnPermissionClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnPermissionClickAndroidViewViewOnClickListener = new FragmentClickListener()) : mClickHandlerOnPermissionClickAndroidViewViewOnClickListener).setFragment(clickHandler));
        }
        // batch finished
        if ((dirtyFlags & 0x1400L) != 0) {

            // The include handlers and both view listeners are reapplied together whenever the
            // handler changes or everything is invalidated.
            this.autoCard.setHandler(clickHandler);
            this.cashTask.setHandler(clickHandler);
            this.cover.setFragment(clickHandler);
            this.historyInclude.setHandler(clickHandler);
            this.mileageTask.setHandler(clickHandler);
            this.redPacketView.setOnClickListener(clickHandlerOnPermissionClickAndroidViewViewOnClickListener);
            this.startTrip.setOnClickListener(clickHandlerOnDetailClickAndroidViewViewOnClickListener);
            this.toolbar.setFragment(clickHandler);
            this.weeklyTasksInclude.setFragment(clickHandler);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The colors are wrapped as ColorDrawables for the backgrounds, and every view here is
            // updated from the same activeInfo snapshot taken earlier in this pass.
            ViewBindingAdapter.setBackground(this.taskContainer, Converters.convertColorToDrawable(activeInfoIsCashTaskTaskContainerColorDrawable2));
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(activeInfoIsCashTaskColorDrawable2));
            this.redPacketView.setVisibility(activeInfoNeedShowedRedPacketViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.startTrip, clickHandlerBgWeekTaskRootLayoutInt0xffe32218ActiveInfoIsCashTaskClickHandlerBgCashTaskRootLayoutInt0xffc21026);
            this.startTrip.setTextColor(isWeeklyTasksColorDrawable);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // The view model is resent to these five includes only on a view-model change or full
            // refresh; an activeInfo emission alone (bit 0x1) does not resend it.
            this.cashTask.setViewModel(tripActiveViewModel);
            this.cover.setViewModel(tripActiveViewModel);
            this.historyInclude.setViewModel(tripActiveViewModel);
            this.mileageTask.setViewModel(tripActiveViewModel);
            this.weeklyTasksInclude.setViewModel(tripActiveViewModel);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            // Only the cover include receives the shared view model.
            this.cover.setSharedViewModel(sharedViewModel);
        }
        // The includes run their own pending bindings last, after receiving the handler and models
        // set above, in the same order as invalidateAll and hasPendingBindings.
        executeBindingsOn(cover);
        executeBindingsOn(weeklyTasksInclude);
        executeBindingsOn(cashTask);
        executeBindingsOn(mileageTask);
        executeBindingsOn(autoCard);
        executeBindingsOn(historyInclude);
        executeBindingsOn(sloganInclude);
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class FragmentClickListener implements android.view.View.OnClickListener{
        /**
         * Installed on the red-packet view; a click reaches this handler only after setFragment
         * stored a non-null value, since executeBindings installs the stub only in that case.
         */
        public TripActiveFragment.FragmentClickHandler mFragment;

        /**
         * Returning null for a null handler lets the caller install no listener at all, although
         * the stub still stores the value.
         */
        public FragmentClickListener setFragment(com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler value) {
            this.mFragment = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The handler runs before the analytics tracking call, so an exception thrown by the
            // handler means the click is not tracked.
            mFragment.onPermissionClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same stub pattern, installed on the start-trip button and forwarding clicks to
     * onDetailClick.
     */
    public static class FragmentTapListener implements android.view.View.OnClickListener{
        public TripActiveFragment.FragmentClickHandler mFragment;

        public FragmentTapListener setFragment(com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler value) {
            this.mFragment = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            mFragment.onDetailClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
