/*
 * Base binding for the empty trip-history layout. The constructor takes an image view and two text
 * views but forwards only the component, root and field count.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewTripHisEmptyLayoutBinding extends ViewDataBinding {
  public ViewTripHisEmptyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView tvDesc, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
