/*
 * Abstract binding for the phone operate layout. It holds the two input fields, the clear and
 * password-toggle icons, the hint and submit texts, the login container and an included
 * third-party login binding. It also keeps a PhoneOperateViewModel and a
 * PhoneOperateFragment.ClickHandler in @Bindable fields, which are written through abstract
 * setters that a subclass implements. The inflate overloads create it from
 * R.layout.fragment_phone_operate; the three-argument form supplies DataBindingUtil's default
 * component.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.login.PhoneOperateFragment;
import com.brimezo.channel.vm.state.PhoneOperateViewModel;

public abstract class FragmentPhoneOperateBinding extends ViewDataBinding {

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView passwordToggleIcon;

  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final TextView submitText;

  /**
   * An included layout's binding, so its views are reached through this object rather than as
   * direct fields here.
   */
  @NonNull
  public final FragmentThirdLoginBinding thirdLoginBinding;

  @Bindable
  public PhoneOperateViewModel mViewModel;

  @Bindable
  public PhoneOperateFragment.ClickHandler mClickHandler;

  public FragmentPhoneOperateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText phoneInput, TextView hintText, ImageView clearIcon,
      EditText codeInput, ImageView passwordToggleIcon, LinearLayout loginContainer,
      TextView submitText, FragmentThirdLoginBinding thirdLoginBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.hintText = hintText;
    this.clearIcon = clearIcon;
    this.codeInput = codeInput;
    this.passwordToggleIcon = passwordToggleIcon;
    this.loginContainer = loginContainer;
    this.submitText = submitText;
    this.thirdLoginBinding = thirdLoginBinding;
  }

  public abstract void setViewModel(@Nullable PhoneOperateViewModel viewModel);

  public abstract void setClickHandler(@Nullable PhoneOperateFragment.ClickHandler clickHandler);

  @NonNull
  public static FragmentPhoneOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneOperateBinding>inflateInternal(inflater, R.layout.fragment_phone_operate, root, attachToRoot, component);
  }
}
