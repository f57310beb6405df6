/*
 * Minimal ViewBinding whose FrameLayout root is assigned from outside. getRoot returns that field,
 * which is null until it is set.
 */
package com.brimezo.channel.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterTripBannerItemBinding implements ViewBinding {

  @NonNull
  public FrameLayout rootLayout;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }
}
