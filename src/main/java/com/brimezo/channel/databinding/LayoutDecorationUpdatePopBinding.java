/*
 * Gives ViewBinding callers a LinearLayout root, and getRoot returns the public rootLayout field
 * as it stands at call time.
 */
package com.brimezo.channel.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutDecorationUpdatePopBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
