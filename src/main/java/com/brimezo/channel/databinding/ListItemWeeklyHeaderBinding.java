/*
 * Base binding for a weekly header row that exposes one TextView, headerText, and declares no
 * bindable variables.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemWeeklyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  public ListItemWeeklyHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }
}
