/*
 * Declares the abstract data binding base for the login layout, with two @Bindable variables: a
 * LoginFragmentViewModel and a LoginFragment.LoginClickProxy. Its constructor only forwards the
 * binding component, the root and the count of observed local fields to ViewDataBinding.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.page.mine.LoginFragment;
import com.brimezo.channel.vm.state.LoginFragmentViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @Bindable
  public LoginFragmentViewModel mViewModel;

  @Bindable
  public LoginFragment.LoginClickProxy mClickHandler;

  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
