/*
 * Abstract binding for the trip history summary layout, exposing its head view and recycler view.
 * The static inflate methods build it from the activity_history_sum_layout resource through the
 * data binding runtime, which returns the concrete subclass.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.view.CommonHeadView;
import com.brimezo.channel.ui.view.StatusBarView;

public abstract class ActivityHistorySumLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CommonHeadView headView;
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityHistorySumLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonHeadView commonHeadLayout, RecyclerView recycleview,
            StatusBarView statusBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = commonHeadLayout;
        this.recyclerView = recycleview;
    }

    @NonNull
    public static ActivityHistorySumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // Uses the app-wide default component, which stays null unless one has been set through
      // DataBindingUtil.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    @NonNull
    public static ActivityHistorySumLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // A null parent with attachToParent false returns a detached view tree; the caller must
      // attach the root, for example with setContentView.
      return ViewDataBinding.<ActivityHistorySumLayoutBinding>inflateInternal(inflater, R.layout.activity_history_sum_layout, null, false, component);
    }

}
