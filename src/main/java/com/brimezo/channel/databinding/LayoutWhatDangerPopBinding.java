/*
 * Declares the data binding base for a pop-up layout. Its constructor takes a close image and a
 * button along with the root, and forwards the component, root and field count to ViewDataBinding.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutWhatDangerPopBinding extends ViewDataBinding {
  public LayoutWhatDangerPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView prizePointRuleClose, Button whatDangerBtn) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
