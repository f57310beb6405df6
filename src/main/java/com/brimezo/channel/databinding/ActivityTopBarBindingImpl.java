/*
 * Binds a top-bar layout to a BackClickProxy so that tapping the toolbar's navigation button calls
 * onBackClick. setHandler stores the proxy and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings reads and clears mDirtyFlags under the instance lock, and when either bit is set
 * it installs or clears the toolbar's navigation listener. That listener is a single cached
 * instance that forwards the click and then reports it through SensorsDataAutoTrackHelper.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityTopBarBindingImpl extends ActivityTopBarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap  = new android.util.SparseIntArray();
    static {
        // The title and fragment container are found by id into slots 2 and 3; slots 0 and 1 hold
        // the root and the toolbar.
        viewIdMap.put(R.id.title,2);
        viewIdMap.put(R.id.fragment_container,3);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mHandlerOnBackClickAndroidViewViewOnClickListener;

    public ActivityTopBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all: 0 is the root, 1 the toolbar, 2 the title and 3 the fragment
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    public ActivityTopBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.fragment.app.FragmentContainerView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the toolbar have their layout tags cleared; the title and fragment
        // container were found by id instead.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 8 is the only accepted id and matches the id notified in setHandler; any other id
        // returns false.
        if (8 == variableId) {
            setHandler((com.brimezo.channel.ui.TopBarActivity.BackClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.brimezo.channel.ui.TopBarActivity.BackClickProxy Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed. Together with invalidateAll's 0x2 it forms the
            // 0x3 mask tested in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handlerOnBackClickAndroidViewViewOnClickListener = null;
        com.brimezo.channel.ui.TopBarActivity.BackClickProxy handler = mHandler;


        // Example: after setHandler(null) the flags are 0x1, and 0x1 & 0x3 is non-zero. Because
        // the handler is null the local stays null, and the toolbar's navigation listener is
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                // The cached listener is reused across passes; only its target proxy is swapped
                // through setValue.
                if (handler != null) {
                    // read handler::onBackClick
                    handlerOnBackClickAndroidViewViewOnClickListener = (((mHandlerOnBackClickAndroidViewViewOnClickListener == null) ? (mHandlerOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnBackClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setNavigationOnClickListener targets the toolbar's navigation button, not the whole
            // toolbar.
            this.toolbar.setNavigationOnClickListener(handlerOnBackClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.TopBarActivity.BackClickProxy value;
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Forwards before tracking, so an exception from onBackClick skips the tracking call.
            value.onBackClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        public OnClickListenerImpl setValue(com.brimezo.channel.ui.TopBarActivity.BackClickProxy value) {
            this.value = value;
            // A null proxy yields null, which clears the navigation listener when it is passed on.
            return value == null ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
