/*
 * Typed holder for the user avatar entry layout, with the avatar image, a ring view around it, a
 * divider, the user name and a badge, plus static inflate helpers. Views are supplied by a
 * subclass through the constructor.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public abstract class EpoxyUserAvatarEntryViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View avatarRing;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView badge;

  /**
   * Stores the five views as given and passes the local field count to the base.
   */
  public EpoxyUserAvatarEntryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, View avatarRing, View divider, TextView userName,
      ImageView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarRing = avatarRing;
    this.divider = divider;
    this.userName = userName;
    this.badge = badge;
  }

  @NonNull
  public static EpoxyUserAvatarEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EpoxyUserAvatarEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the avatar entry layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<EpoxyUserAvatarEntryViewBinding>inflateInternal(inflater, R.layout.epoxy_user_avatar_entry_view, root, attachToRoot, component);
  }
}
