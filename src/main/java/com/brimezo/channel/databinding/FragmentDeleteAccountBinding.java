/*
 * Abstract binding for a delete-account layout. It exposes a mask view, cancel and confirm
 * buttons, and a bindable DeleteAccountFragment.ClickProxy. The constructor also receives a
 * FragmentContainerView named content but doesn't store it.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brimezo.channel.ui.page.account.DeleteAccountFragment;

public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final View maskView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * Bindable click proxy for the layout; this type declares no setter for it.
   */
  @Bindable
  public DeleteAccountFragment.ClickProxy mHandler;

  public FragmentDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View maskView, AppCompatButton cancelButton, AppCompatButton confirmButton,
      FragmentContainerView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maskView = maskView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }
}
