/*
 * Binds the view_main_header_ubm layout, inflated into a caller's parent, and exposes two
 * FrameLayout containers, the top background and the user info view. inflate attaches the layout
 * to parent and then binds parent itself. bind checks five ids in a fixed order and builds the
 * binding only when all five are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aichejia.channel.R;
import com.brimezo.channel.ui.page.mainpage.views.MainHeaderUserInfoView;

import java.util.Objects;

public final class ViewMainHeaderUbmBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Typed as FrameLayout, so ViewGroup methods such as addView are available on it without a cast.
   */
  @NonNull
  public final FrameLayout centerContainer;

  @NonNull
  public final View topBg;

  @NonNull
  public final FrameLayout topRightContainer;

  @NonNull
  public final MainHeaderUserInfoView userInfo;

  public ViewMainHeaderUbmBinding(@NonNull View rootView, @NonNull ImageView bottomBg,
      @NonNull FrameLayout centerContainer, @NonNull View topBg,
      @NonNull FrameLayout topRightContainer, @NonNull MainHeaderUserInfoView userInfo) {
    this.rootView = rootView;
    this.centerContainer = centerContainer;
    this.topBg = topBg;
    this.topRightContainer = topRightContainer;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainHeaderUbmBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent because parent is non-null, which is why the
    // result is discarded and parent is passed to bind.
    inflater.inflate(R.layout.view_main_header_ubm, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMainHeaderUbmBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById; on a null result the break leaves the block with id
    // still naming that view, which the throw below reports.
    missingId: {
      id = R.id.bottom_bg;
      ImageView bottomBg = rootView.findViewById(id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.center_container;
      FrameLayout centerContainer = rootView.findViewById(id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.top_right_container;
      // Both containers are found by id and cast to FrameLayout, so if top_right_container
      // resolved to another class the assignment would throw ClassCastException instead of the
      // missing-id error.
      FrameLayout topRightContainer = rootView.findViewById(id);
      if (topRightContainer == null) {
        break missingId;
      }

      id = R.id.user_info;
      MainHeaderUserInfoView userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      return new ViewMainHeaderUbmBinding(rootView, bottomBg, centerContainer, topBg,
          topRightContainer, userInfo);
    }
    // getResourceName expands the int id to its full resource name; for example, a missing
    // user_info gives a message that ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
