/*
 * Binds one click handler to a small problem card. setHandler, or setVariable with id 8, stores
 * the handler, sets a dirty bit and schedules a rebind. executeBindings then wraps the handler in
 * a reusable ProblemClickListener and attaches it to the first text view. The list view in slot 2
 * is found by its id and passed to the base class, while slots 0 and 1 are found by their binding
 * tags. Dirty bits live in mDirtyFlags and are read and cleared under the object's lock.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimezo.channel.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class IncludeProblemBindingImpl extends IncludeProblemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This is slot 2 of the three-element array that mapBindings builds. The second
        // constructor casts it to NestedExpandableListView, so the view with this id must be of
        // that type.
        sViewsWithIds.put(R.id.problem_list, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * The listener is kept across rebinds, so a new handler reuses this one object instead of
     * allocating another.
     */
    public ProblemClickListener mHandlerClickPractitionerAndroidViewViewOnClickListener;

    public IncludeProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IncludeProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brimezo.channel.ui.view.NestedExpandableListView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for lookup by mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run the listener block even before any handler is set,
        // so the text view starts with a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask that executeBindings tests. That reruns the
                // listener binding without marking the handler itself as changed.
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
        // Any id other than 8 is ignored and reported as false. Id 8 is the same id that
        // setHandler announces.
        if (8 == variableId) {
            setHandler((com.brimezo.channel.ui.page.home_page.HomePageFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.brimezo.channel.ui.page.home_page.HomePageFragment.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are notified first, then the rebind that applies the
        // new listener is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never dirties this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setHandler that lands during this
            // pass therefore sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimezo.channel.ui.page.home_page.HomePageFragment.ClickHandler Handler = mHandler;
        ProblemClickListener HandlerClickPractitionerAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler the local stays null, so setOnClickListener below removes any
            // earlier listener.
            if (Handler != null) {
                if (mHandlerClickPractitionerAndroidViewViewOnClickListener == null) {
                    mHandlerClickPractitionerAndroidViewViewOnClickListener = new ProblemClickListener();
                }
                HandlerClickPractitionerAndroidViewViewOnClickListener = mHandlerClickPractitionerAndroidViewViewOnClickListener.setValue(Handler);
            }

            this.mboundView1.setOnClickListener(HandlerClickPractitionerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ProblemClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the handler that onClick forwards to; each rebind with a non-null handler
         * overwrites it.
         */
        public com.brimezo.channel.ui.page.home_page.HomePageFragment.ClickHandler value;
        public ProblemClickListener setValue(com.brimezo.channel.ui.page.home_page.HomePageFragment.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The handler runs before the click is reported to SensorsDataAutoTrackHelper, so an
            // exception thrown here skips the tracking call.
            this.value.onClickSixthAction(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
