/*
 * Exposes a CardView root for view binding; getRoot returns the public, non-final rootView field
 * exactly as it was assigned.
 */
package com.brimezo.channel.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class EpoxyCarouselItemBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

}
