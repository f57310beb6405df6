/*
 * Exposes the share QR code layout's ImageView and inflates that layout into a binding. The
 * three-argument inflate supplies DataBindingUtil's default component and calls the deprecated
 * four-argument form. That form inflates R.layout.view_share_qr_code through
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public abstract class ViewShareQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrCodeView;

  public ViewShareQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qrCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeView = qrCodeView;
  }

  @NonNull
  public static ViewShareQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers use this overload to get the default component without going through the deprecated
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShareQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewShareQrCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_share_qr_code, root,
        attachToRoot, component);
  }
}
