/*
 * Abstract binding base for a layout with plan and service icons and texts. It forwards only the
 * binding component, root and field count to ViewDataBinding.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeHelperBinding extends ViewDataBinding {

  public IncludeHelperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView planIcon, TextView planSubtitle, TextView planTitle, ImageView serviceIcon,
      TextView serviceSubtitle, TextView serviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
