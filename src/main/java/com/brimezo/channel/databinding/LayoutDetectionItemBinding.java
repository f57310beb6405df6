/*
 * Declares the four views of a detection item row as final fields that calling code reads
 * directly: two labels, a name and a circular progress bar. The constructor stores the views it is
 * given and passes the binding component, root and observed-field count to ViewDataBinding.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class LayoutDetectionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView availableLabel;

  @NonNull
  public final TextView availablePercent;

  @NonNull
  public final TextView name;

  @NonNull
  public final CircularProgressBar progress;

  public LayoutDetectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availableLabel, TextView availablePercent, TextView name,
      CircularProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableLabel = availableLabel;
    this.availablePercent = availablePercent;
    this.name = name;
    this.progress = progress;
  }
}
