/*
 * Holds a relative layout as the root of a view binding, and getRoot returns whatever rootView
 * currently holds.
 */
package com.brimezo.channel.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemBasicTripIntroLayoutBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
