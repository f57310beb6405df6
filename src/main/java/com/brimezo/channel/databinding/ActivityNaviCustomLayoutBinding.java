/*
 * Wraps a RelativeLayout as the root of a ViewBinding, and getRoot returns whatever the public
 * rootLayout field holds at the time of the call.
 */
package com.brimezo.channel.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityNaviCustomLayoutBinding implements ViewBinding {

  @NonNull
  public RelativeLayout rootLayout;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

}
