/*
 * Binds a trip-fragment handler to the open button of the auto-trip card. setHandler sets bit 0x1
 * and schedules a rebind. executeBindings then wraps the handler in a cached
 * TripHomeCardClickListener and sets it on the button, or clears the listener when the handler is
 * null. The layout and the button are found by tag and the title by id; nothing else is bound.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimezo.channel.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class IncludeTripHomeAutoCardBindingImpl extends IncludeTripHomeAutoCardBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // R.id.title maps to slot 2, which the constructor passes as title.
    sViewsWithIds.put(R.id.title, 2);
  }

  /**
   * Created once, for the first non-null handler, and pointed at each later handler.
   */
  public TripHomeCardClickListener mHandlerClickShowTripListViewAndroidViewViewOnClickListener;

    public IncludeTripHomeAutoCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IncludeTripHomeAutoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.openButton.setTag(null);
        // Only the two tagged views have their tags cleared; the title was found by id instead.
        this.cardLayout.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2 alone, so the button starts with no listener until a
        // handler arrives.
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
        // Only id 6, the id that setHandler announces, is accepted; any other id returns false.
        if (6 == variableId) {
            setHandler((com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler Handler) {
        this.mHandler = Handler;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Despite its name, this local holds the click listener given to setOnClickListener; the
        // handler itself is the lowercase local below.
        TripHomeCardClickListener Handler = null;
        com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler handler = mHandler;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the listener null, which removes any listener set earlier.
            if (handler != null) {
                if (mHandlerClickShowTripListViewAndroidViewViewOnClickListener == null) {
                    mHandlerClickShowTripListViewAndroidViewViewOnClickListener = new TripHomeCardClickListener();
                }
                Handler = mHandlerClickShowTripListViewAndroidViewViewOnClickListener.setValue(handler);
            }

            // Runs for either bit, 0x1 from setHandler or 0x2 from invalidateAll.
            this.openButton.setOnClickListener(Handler);
        }
    }
    // Listener Stub Implementations
    public static class TripHomeCardClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the handler that onClick forwards to; each rebind with a non-null handler
         * overwrites it.
         */
        public com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler value;
        public TripHomeCardClickListener setValue(com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler value) {
            this.value = value;
            // Returning null for a null handler clears the button's listener instead of attaching
            // a stub with no target.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // onFirstClick runs before the click is tracked, so an exception here skips the
            // tracking call.
            this.value.onFirstClick(arg0); 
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
