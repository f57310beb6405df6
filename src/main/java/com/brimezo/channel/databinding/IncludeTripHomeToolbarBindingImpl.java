/*
 * Binds the trip home toolbar to a FragmentClickHandler so that the back button and the title
 * forward taps to it. setFragment stores the handler, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits; when bit 0x1 or the invalidate bit 0x2 is set, it
 * builds or reuses two listeners and attaches them. Nothing is observed, so only setFragment and
 * invalidateAll trigger work.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class IncludeTripHomeToolbarBindingImpl extends IncludeTripHomeToolbarBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The settings view has an id but no binding, so it is mapped by id into slot 3 and passed
        // to the parent untouched.
        sViewsWithIds.put(com.brimezo.channel.R.id.settings, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView mBackButton;
    // listeners
    public com.brimezo.channel.databinding.IncludeTripHomeToolbarBindingImpl.BackClickListener mBackListener;
    /**
     * Both listeners are created on first use and reused, with only their handler swapped.
     */
    public com.brimezo.channel.databinding.IncludeTripHomeToolbarBindingImpl.CloseClickListener mCloseListener;
    // dirty flag
    public  long mDirtyFlags = -1;
    public IncludeTripHomeToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: toolbar 0, back button 1, title 2, settings 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IncludeTripHomeToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are reserved because this layout observes nothing.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.toolbarLayout.setTag(null);
        this.mBackButton = (android.widget.ImageView) bindings[1];
        this.mBackButton.setTag(null);
        this.mTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which the 0x3 mask in executeBindings includes, so the listeners
                // are re-applied from the current handler.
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

    /**
     * Only id 6 is handled, the same id the mileage panel uses for its handler; other ids return
     * false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setFragment((com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a setFragment call during the pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler fragment = mFragment;
        com.brimezo.channel.databinding.IncludeTripHomeToolbarBindingImpl.BackClickListener fragmentOnCoverClickAndroidViewViewOnClickListener = null;
        com.brimezo.channel.databinding.IncludeTripHomeToolbarBindingImpl.CloseClickListener fragmentOnPopupClickAndroidViewViewOnClickListener = null;

        // With a null fragment both listeners stay null, and the write below clears any listeners
        // already attached.
        if ((dirtyFlags & 0x3L) != 0 && fragment != null) {
            if (mBackListener == null) {
                mBackListener = new com.brimezo.channel.databinding.IncludeTripHomeToolbarBindingImpl.BackClickListener();
            }
            fragmentOnCoverClickAndroidViewViewOnClickListener = mBackListener.setValue(fragment);
            if (mCloseListener == null) {
                mCloseListener = new com.brimezo.channel.databinding.IncludeTripHomeToolbarBindingImpl.CloseClickListener();
            }
            fragmentOnPopupClickAndroidViewViewOnClickListener = mCloseListener.setValue(fragment);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The back button gets the listener that calls onCoverClick, and the title gets the
            // one that calls onPopupClick.
            this.mBackButton.setOnClickListener(fragmentOnCoverClickAndroidViewViewOnClickListener);
            this.mTitleText.setOnClickListener(fragmentOnPopupClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler value;
        /**
         * Returns this only for a non-null handler, so the result can go straight to
         * setOnClickListener.
         */
        public BackClickListener setValue(com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler Handler) {
            this.value = Handler;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The handler call runs before the click is reported to SensorsDataAutoTrackHelper.
            this.value.onCoverClick(arg0);


            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern as BackClickListener, but it forwards title taps to onPopupClick.
     */
    public static class CloseClickListener implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler value;
        public CloseClickListener setValue(com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler Handler) {
            this.value = Handler;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onPopupClick(arg0);


            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
