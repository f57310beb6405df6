/*
 * Binds a header layout whose views are inflated straight into a caller's parent. The root the
 * binding holds is that parent, not a fresh view. bind looks up four ids in order and throws,
 * naming the first one missing. Three of the text views are kept as fields.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aichejia.channel.R;

public final class ViewMainUbmHeaderUserInfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView plateNo;

  @NonNull
  public final TextView userLevel;

  @NonNull
  public final TextView userName;

  public ViewMainUbmHeaderUserInfoBinding(@NonNull View rootView, @NonNull ImageView appName,
      @NonNull TextView plateNo, @NonNull TextView userLevel, @NonNull TextView userName) {
    this.rootView = rootView;
    this.plateNo = plateNo;
    this.userLevel = userLevel;
    this.userName = userName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainUbmHeaderUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached to it and it becomes the binding's
    // root; a null parent fails here with a short message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_main_ubm_header_user_info, parent);
    // findViewById searches the whole parent subtree, so the first view found there with each id
    // is the one bound.
    return bind(parent);
  }

  @NonNull
  public static ViewMainUbmHeaderUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.app_name;
      ImageView appName = (ImageView) rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.plate_no;
      TextView plateNo = (TextView) rootView.findViewById(id);
      if (plateNo == null) {
        break missingId;
      }

      id = R.id.user_level;
      TextView userLevel = (TextView) rootView.findViewById(id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new ViewMainUbmHeaderUserInfoBinding(rootView, appName, plateNo, userLevel, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
