/*
 * Wraps a ConstraintLayout as the root of a ViewBinding. getRoot returns the current value of the
 * public rootLayout field.
 */
package com.brimezo.channel.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EpoxyKingKongItemBinding implements ViewBinding {

  @NonNull
  public ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

}
