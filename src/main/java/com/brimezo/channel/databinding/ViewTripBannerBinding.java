/*
 * ViewBinding whose root is a RecyclerView; getRoot returns the field, which is null until code
 * assigns it.
 */
package com.brimezo.channel.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ViewTripBannerBinding implements ViewBinding {
  @NonNull
  public RecyclerView rootView;

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }
}
