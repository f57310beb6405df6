/*
 * Declares the typed view handle for the QR scanning screen layout. It holds the left, flash and
 * right buttons, the ZXingView scanner and a status bar spacer view, plus two bindable variables:
 * a ScanQRCodeViewModel and a ScanQRCodeFragment.ScanActionHandler. FragmentScanQrcodeBindingImpl
 * fills the fields from the inflated views. It also turns the two variables into the buttons'
 * click listeners and the flash button's icon.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.scanner.ScanQRCodeFragment;
import com.brimezo.channel.vm.state.ScanQRCodeViewModel;

public abstract class FragmentScanQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final ImageButton flashButton;

  @NonNull
  public final ZXingView scanView;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final View statusBarPlaceholder;

  /**
   * Drives the flash button icon through its LiveData. Set it with setViewModel so the change is
   * flagged and a rebind is requested.
   */
  @Bindable
  public ScanQRCodeViewModel viewModel;

  /**
   * Receives clicks from leftButton, flashButton and rightButton. A null value clears all three
   * listeners on the next pass.
   */
  @Bindable
  public ScanQRCodeFragment.ScanActionHandler scanActionHandler;

  /**
   * _localFieldCount is the number of LiveData slots the binding may observe; the impl passes 1.
   */
  public FragmentScanQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton leftButton, ImageButton flashButton, ZXingView scanView, ImageButton rightButton,
      View statusBarPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.flashButton = flashButton;
    this.scanView = scanView;
    this.rightButton = rightButton;
    this.statusBarPlaceholder = statusBarPlaceholder;
  }

  public abstract void setViewModel(@Nullable ScanQRCodeViewModel viewModel);

  public abstract void setScanActionHandler(
      @Nullable ScanQRCodeFragment.ScanActionHandler scanActionHandler);

  @NonNull
  public static FragmentScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when this layout id resolves to a binding of this type.
    return (FragmentScanQrcodeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_scan_qrcode, root, attachToRoot, component);
  }
}
