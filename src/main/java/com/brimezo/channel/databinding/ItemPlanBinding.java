/*
 * Wraps a CardView as a view binding's root, and getRoot returns the public, reassignable
 * rootLayout field as it stands.
 */
package com.brimezo.channel.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemPlanBinding implements ViewBinding {
  @NonNull
  public CardView rootLayout;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootLayout;
  }
}
