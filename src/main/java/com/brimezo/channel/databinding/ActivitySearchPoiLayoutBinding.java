/*
 * Abstract data-binding base for the search layout. Its subclass looks up the views by ID and
 * passes them in. The base forwards only the binding component, the root and the observed-field
 * count to ViewDataBinding.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.view.CommonHeadView;

public abstract class ActivitySearchPoiLayoutBinding extends ViewDataBinding {

  public ActivitySearchPoiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadView commonHeadLayout, LinearLayout lbsRouteHeader, ListView resultList,
      AutoCompleteTextView searchInput, ProgressBar searchLoading, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
