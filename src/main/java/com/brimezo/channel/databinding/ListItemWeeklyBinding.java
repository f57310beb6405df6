/*
 * Base binding for a weekly row with no bindable variables; the constructor forwards the
 * component, root and field count to ViewDataBinding.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemWeeklyBinding extends ViewDataBinding {

  public ListItemWeeklyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemWeeklyIcon, TextView itemWeeklyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
