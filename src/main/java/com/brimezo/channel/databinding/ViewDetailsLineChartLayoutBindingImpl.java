/*
 * Binds a line-chart detail layout to a TripLineData value by copying its highSpeed string into
 * titleText. Views are found once through mapBindings, which fills a six-slot array that is handed
 * to the superclass. setLineData and invalidateAll set dirty bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later consumes those bits to refresh the text.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimezo.channel.R;

public class ViewDetailsLineChartLayoutBindingImpl extends ViewDetailsLineChartLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array. Slots 0 and 1 have no entry here.
        sViewsWithIds.put(R.id.tv_speed_sub_title, 2);
        sViewsWithIds.put(R.id.view_line_chart, 3);
        sViewsWithIds.put(R.id.ll_chart_bottom, 4);
        sViewsWithIds.put(R.id.tv_bottom_unit, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout3;

    public ViewDetailsLineChartLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the highest slot index used (5) plus one. mapBindings fills the array before
        // the delegating constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewDetailsLineChartLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.brimezo.channel.ui.view.ubm.chart.LineHistoryView) bindings[3]
            );
        this.rootLayout3 = (android.widget.RelativeLayout) bindings[0];
        // The binding tags are only needed for lookup, so they are cleared once mapBindings has
        // read them.
        this.rootLayout3.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, so the first binding pass finds them
        // set. It also replaces the all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone is the full-rebind bit, and the 0x3 mask
                // in executeBindings covers it.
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
        // 46 is the variable id for lineData, the same id that setLineData passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (46 == variableId) {
            setLineData((com.brimezo.channel.ui.page.ubm.bean.TripLineData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLineData(@Nullable com.brimezo.channel.ui.page.ubm.bean.TripLineData lineData) {
        this.mLineData = lineData;
        synchronized(this) {
            // OR keeps a pending 0x2 invalidate bit. For example, flags 0x2 become 0x3, and both
            // bits are consumed in one executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lineDataHighSpeed = null;
        com.brimezo.channel.ui.page.ubm.bean.TripLineData lineData = mLineData;

        // Flags 0x1 (lineData set) and 0x2 (invalidateAll) both give a nonzero result with 0x3. A
        // null lineData leaves lineDataHighSpeed null, so titleText is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                        if(lineData != null) {
                            // read lineData.highSpeed
                            lineDataHighSpeed = lineData.highSpeed;
                        }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, lineDataHighSpeed);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lineData
        flag 1 (0x2L): null
    flag mapping end*/
}
