/*
 * Holds the typed reference to the result text view of the scan result layout, with no bindable
 * variables. FragmentScanQrcodeResultBindingImpl supplies the view from the inflated layout.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentScanQrcodeResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView resultText;

  public FragmentScanQrcodeResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultText = resultText;
  }
}
