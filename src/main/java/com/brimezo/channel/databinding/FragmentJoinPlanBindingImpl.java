/*
 * Connects the join-plan layout to a JoinPlanFragment.ClickHandler: the join button calls its
 * onStartClick and the plan text calls its onBrowserClick. The constructor maps the inflated tree
 * into seven slots and requests a first rebind. setJoinPlanListener stores the handler, raises bit
 * 0x1 and requests another rebind. executeBindings wraps the handler in two reusable
 * View.OnClickListener stubs and installs them, and each stub also reports the click to the
 * SensorsData tracking helper.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FragmentJoinPlanBindingImpl extends FragmentJoinPlanBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 are located by id. Slots 1 and 2 (joinButton and planText) are the views
        // that receive listeners, and slot 0 is the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alpha_part, 3);
        sViewsWithIds.put(R.id.join_plan_head, 4);
        sViewsWithIds.put(R.id.join_plan_box, 5);
        sViewsWithIds.put(R.id.join_plan_progress, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * The stub is created on the first non-null handler and reused afterwards, so rebinding with a
     * new handler swaps the stub's value instead of allocating a new stub.
     */
    public PlanActionClickListener mJoinPlanListenerJoinPlanActionAndroidViewViewOnClickListener;
    public PlanOptionClickListener mJoinPlanListenerJoinPlanOptionAndroidViewViewOnClickListener;


    public FragmentJoinPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentJoinPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding has zero local observable fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.CheckBox) bindings[5]
            , (com.brimezo.channel.ui.view.CommonHeadView) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.joinButton.setTag(null);
        this.planText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for a full pass, because executeBindings tests the mask
                // 0x3.
                mDirtyFlags = 0x2L;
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
        // Only id 11, the same id notified by setJoinPlanListener, is accepted; any other id
        // returns false and changes nothing.
        if (11 == variableId) {
            setJoinPlanListener((com.brimezo.channel.ui.page.ubm.JoinPlanFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJoinPlanListener(@Nullable com.brimezo.channel.ui.page.ubm.JoinPlanFragment.ClickHandler JoinPlanListener) {
        this.mJoinPlanListener = JoinPlanListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a concurrent setJoinPlanListener is
            // not lost; its bit is seen on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimezo.channel.ui.page.ubm.JoinPlanFragment.ClickHandler joinPlanListener = mJoinPlanListener;
        PlanActionClickListener joinPlanListenerJoinPlanActionAndroidViewViewOnClickListener = null;
        PlanOptionClickListener joinPlanListenerJoinPlanOptionAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler both locals stay null, so the views below get null click
                // listeners, while the stubs keep their previous value.
                if (joinPlanListener != null) {
                    // read joinPlanListener::onStartClick
                    joinPlanListenerJoinPlanActionAndroidViewViewOnClickListener = (((mJoinPlanListenerJoinPlanActionAndroidViewViewOnClickListener == null) ? (mJoinPlanListenerJoinPlanActionAndroidViewViewOnClickListener = new PlanActionClickListener()) : mJoinPlanListenerJoinPlanActionAndroidViewViewOnClickListener).setValue(joinPlanListener));
                    // read joinPlanListener::onBrowserClick
                    joinPlanListenerJoinPlanOptionAndroidViewViewOnClickListener = (((mJoinPlanListenerJoinPlanOptionAndroidViewViewOnClickListener == null) ? (mJoinPlanListenerJoinPlanOptionAndroidViewViewOnClickListener = new PlanOptionClickListener()) : mJoinPlanListenerJoinPlanOptionAndroidViewViewOnClickListener).setValue(joinPlanListener));
                }
        }
        // For example, setJoinPlanListener(h) leaves the flags at 0x1. Since 0x1 & 0x3 is nonzero,
        // joinButton gets the action stub holding h and planText gets the option stub.
        if ((dirtyFlags & 0x3L) != 0) {
            this.joinButton.setOnClickListener(joinPlanListenerJoinPlanActionAndroidViewViewOnClickListener);
            this.planText.setOnClickListener(joinPlanListenerJoinPlanOptionAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PlanActionClickListener implements android.view.View.OnClickListener{
        /**
         * setValue sets this before the stub is installed, and onClick dereferences it without a
         * check.
         */
        public com.brimezo.channel.ui.page.ubm.JoinPlanFragment.ClickHandler value;
        public PlanActionClickListener setValue(com.brimezo.channel.ui.page.ubm.JoinPlanFragment.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener at all, but
            // the field is still overwritten.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onStartClick(arg0); 
            // Tracking runs after the handler returns, so an exception thrown from onStartClick
            // skips it.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Follows the same pattern as PlanActionClickListener but dispatches to onBrowserClick, and it
     * is installed on planText.
     */
    public static class PlanOptionClickListener implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.ubm.JoinPlanFragment.ClickHandler value;
        public PlanOptionClickListener setValue(com.brimezo.channel.ui.page.ubm.JoinPlanFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onBrowserClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): joinPlanListener
        flag 1 (0x2L): null
    flag mapping end*/
}
