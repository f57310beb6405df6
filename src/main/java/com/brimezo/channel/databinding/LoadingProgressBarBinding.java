/*
 * Declares the progress image view and a bindable message string for a loading indicator, leaving
 * setMessage to a concrete subclass.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public abstract class LoadingProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView progressBar;

  @Bindable
  public String mMessage;

  public LoadingProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setMessage(@Nullable String message);

  @NonNull
  public static LoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Unlike the row bindings, this form takes no parent. The deprecated overload inflates with a
    // null root and attachToRoot false, so the returned root is not attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LoadingProgressBarBinding)ViewDataBinding.<LoadingProgressBarBinding>inflateInternal(inflater, R.layout.loading_progress_bar, null, false, component);
  }
}
