/*
 * Base binding for the QR scan screen; it exposes its single view, a FragmentContainerView, as
 * scanContainer, and the subclass supplies that view.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityScanQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView scanContainer;

  public ActivityScanQrcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView scanContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanContainer = scanContainer;
  }
}
