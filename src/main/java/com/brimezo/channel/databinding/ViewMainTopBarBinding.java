/*
 * Declares the typed handle for the main top bar layout. It holds six view references, one of
 * them a nested binding, plus the unread-message flag and the user that subclasses bind through
 * setUnreadMsg and setUser. Instances come from inflate, which resolves the layout resource and
 * returns the concrete subclass that the data binding library picks. The fields are final and set
 * once in the constructor.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.data.model.mine.User;

public abstract class ViewMainTopBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topBarContainer;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LayoutCustomerServiceBinding customerServiceLayout;

  @NonNull
  public final ImageView messageCenterButton;

  /**
   * Holds the value last passed to setUnreadMsg. It is boxed, so null (never set) stays distinct
   * from false.
   */
  @Bindable
  public Boolean mUnreadMsg;

  /**
   * Holds the value last passed to setUser, or null until setUser is called.
   */
  @Bindable
  public User mUser;

  public ViewMainTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topBarContainer, LinearLayout userInfoLayout, ImageView iconImage,
      TextView titleText, LayoutCustomerServiceBinding customerServiceLayout,
      ImageView messageCenterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarContainer = topBarContainer;
    this.userInfoLayout = userInfoLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.customerServiceLayout = customerServiceLayout;
    this.messageCenterButton = messageCenterButton;
  }

  public abstract void setUnreadMsg(@Nullable Boolean unreadMsg);

  public abstract void setUser(@Nullable User user);

  @NonNull
  public static ViewMainTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding for the new view. The cast holds because the library maps this layout to
    // this type.
    return (ViewMainTopBarBinding)ViewDataBinding.<ViewMainTopBarBinding>inflateInternal(inflater, R.layout.view_main_top_bar, root, attachToRoot, component);
  }
}
