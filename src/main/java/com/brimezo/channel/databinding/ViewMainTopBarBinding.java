/*
 * Declares the typed handle for the main top bar layout. It holds nine view references, one of
 * them a nested binding, plus the visible flag and the user that subclasses bind through
 * setVisible and setUser. Instances come from inflate, which resolves the layout resource and
 * returns the concrete subclass that the data binding library picks. The fields are final and set
 * once in the constructor.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.data.model.mine.User;
import com.brimezo.channel.ui.view.StatusBarView;

public abstract class ViewMainTopBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LayoutCustomerServiceBinding customerService;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final View overlay;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the value last passed to setVisible. It is boxed, so null (never set) stays distinct
   * from false.
   */
  @Bindable
  public Boolean mVisible;

  /**
   * Holds the value last passed to setUser, or null until setUser is called.
   */
  @Bindable
  public User mUser;

  public ViewMainTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, LayoutCustomerServiceBinding customerService, ImageView searchIcon,
      FrameLayout bannerFrame, View overlay, StatusBarView statusBarView,
      ConstraintLayout contentLayout, ImageView avatarIcon, View separator, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.customerService = customerService;
    this.searchIcon = searchIcon;
    this.bannerFrame = bannerFrame;
    this.overlay = overlay;
    this.contentLayout = contentLayout;
    this.avatarIcon = avatarIcon;
    this.separator = separator;
    this.titleText = titleText;
  }

  public abstract void setVisible(@Nullable Boolean visible);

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
