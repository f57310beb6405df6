/*
 * Binds the header placeholder layout after inflating it into a parent view. inflate adds the
 * layout's views to the parent and binds the parent itself, so getRoot returns that parent. bind
 * requires four ids, checked in the order bottom_bg, center_container, top_bg, user_info. The
 * first absent one ends binding with a NullPointerException carrying its resource name.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aichejia.channel.R;
import com.brimezo.channel.ui.page.mainpage.views.MainHeaderUserInfoView;

import java.util.Objects;

public final class ViewMainHeaderPlaceholderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View centerContainer;

  @NonNull
  public final View topBg;

  @NonNull
  public final MainHeaderUserInfoView userInfo;

  public ViewMainHeaderPlaceholderBinding(@NonNull View rootView, @NonNull ImageView bottomBg,
      @NonNull View centerContainer, @NonNull View topBg,
      @NonNull MainHeaderUserInfoView userInfo) {
    this.rootView = rootView;
    this.centerContainer = centerContainer;
    this.topBg = topBg;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainHeaderPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException whose message is "parent", before any
    // inflation, since every later step needs that parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_main_header_placeholder, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMainHeaderPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block gives all four lookups one shared error path: a break skips the constructor
    // call and falls to the throw below, with id holding the last id tried.
    missingId: {
      id = R.id.bottom_bg;
      ImageView bottomBg = rootView.findViewById(id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.center_container;
      View centerContainer = rootView.findViewById(id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.user_info;
      // The lookup result is cast to MainHeaderUserInfoView, so a different class under user_info
      // throws ClassCastException here.
      MainHeaderUserInfoView userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      return new ViewMainHeaderPlaceholderBinding(rootView, bottomBg, centerContainer, topBg,
          userInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
