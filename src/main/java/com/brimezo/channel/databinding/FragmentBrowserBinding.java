/*
 * Abstract binding for a browser fragment layout. It holds the bindable BrowserFragmentVM and
 * final references to a MultiStateView and a CustomWebView, which the subclass constructor
 * supplies from its mapped view array.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.view.webview.CustomWebView;
import com.brimezo.channel.vm.state.BrowserFragmentVM;
import com.kennyc.view.MultiStateView;

public abstract class FragmentBrowserBinding extends ViewDataBinding {
  @Bindable
  public BrowserFragmentVM mViewModel;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final CustomWebView webView;

  /**
   * _localFieldCount is the number of observables the subclass tracks; FragmentBrowserBindingImpl
   * passes 1.
   */
  public FragmentBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateView multiStateView, CustomWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.webView = webView;
  }
}
