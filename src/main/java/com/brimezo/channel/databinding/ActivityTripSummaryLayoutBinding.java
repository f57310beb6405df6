/*
 * Abstract binding base for the trip summary layout. It takes the header and list views and
 * forwards only the component, root and field count.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimezo.channel.ui.view.CommonHeadView;

public abstract class ActivityTripSummaryLayoutBinding extends ViewDataBinding {

  public ActivityTripSummaryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadView commonHeadLayout, RecyclerView recycleview) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
