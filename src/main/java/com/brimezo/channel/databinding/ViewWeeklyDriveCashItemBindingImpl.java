/*
 * Keeps the views of one drive-cash row in step with a WeeklyTrip and a click listener. Each
 * setter stores its value, sets its dirty bit, notifies property listeners and requests a rebind.
 * executeBindings later takes the accumulated bits and writes only the views whose inputs changed.
 * Bit 0x1 tracks the trip, 0x2 the listener and 0x4 a full refresh from invalidateAll, so trip
 * views are written on mask 0x5 and the listener on mask 0x6. Unlike the other layouts, this one
 * has a single root view, not an array.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;

import com.brimezo.channel.R;

public class ViewWeeklyDriveCashItemBindingImpl extends ViewWeeklyDriveCashItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the dot needs an id entry, in slot 5; slots 0 to 4 are the tagged views that
        // receive bound values.
        sViewsWithIds.put(R.id.drive_cash_dot, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView startPoiText;
    @NonNull
    public final android.widget.TextView endPoiText;

    public ViewWeeklyDriveCashItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewWeeklyDriveCashItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The dot in bindings[5] is the only view passed up; the five bound views stay in this
        // class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.startPoiText = (android.widget.TextView) bindings[3];
        this.startPoiText.setTag(null);
        this.endPoiText = (android.widget.TextView) bindings[4];
        this.endPoiText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every view, even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which both masks 0x5 and 0x6 include, so the next
                // pass rewrites everything.
                mDirtyFlags = 0x4L;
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

    // variable ids: 45 is trip, 25 is onItemClick
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the ids named above. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (45 == variableId) {
            setTrip((com.brimezo.channel.data.model.weekly.WeeklyTrip) variable);
        }
        else if (25 == variableId) {
            setOnItemClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrip(@Nullable com.brimezo.channel.data.model.weekly.WeeklyTrip Trip) {
        // The value is stored before the bit is set, so a pass that sees bit 0x1 reads this trip.
        this.mTrip = Trip;
        synchronized(this) {
            // OR keeps bits already pending: setting trip and then onItemClick before a pass
            // leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property id 45, then schedules the pass.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setOnItemClick(@Nullable android.view.View.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            // Bit 0x2 alone only re-applies the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter called during the pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tripTitle = null;
        java.lang.String tripStartPoi = null;
        // Reads both variables into locals once, so the whole pass works from one consistent pair.
        com.brimezo.channel.data.model.weekly.WeeklyTrip trip = mTrip;
        java.lang.String tripIcon = null;
        android.view.View.OnClickListener onItemClick = mOnItemClick;
        java.lang.String tripEndPoi = null;

        // Worked case: with only 0x2 pending, 0x2 & 0x5 is 0 and the trip is not read; with 0x4
        // pending, both masks match.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null trip leaves all four strings null, and those nulls are then passed to the
                // view setters below.
                if (trip != null) {
                    // read trip.endPoi
                    tripEndPoi = trip.getEndPoi();
                    // read trip.title
                    tripTitle = trip.getTitle();
                    // read trip.startPoi
                    tripStartPoi = trip.getStartPoi();
                    // read trip.icon
                    tripIcon = trip.getIcon();
                }
        }
        // The listener is set whenever it changed or on a full refresh, including when it is null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootLayout.setOnClickListener(onItemClick);
        }
        // Same mask as the read above, so the views are written only when the strings were just
        // refreshed from the trip.
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the icon string varies between calls; the other setImageUrl arguments are
            // fixed.
            CommonBindingAdapter.loadImage(this.icon, tripIcon, 0, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, tripTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startPoiText, tripStartPoi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endPoiText, tripEndPoi);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trip
        flag 1 (0x2L): onItemClick
        flag 2 (0x4L): null
    flag mapping end*/
}
