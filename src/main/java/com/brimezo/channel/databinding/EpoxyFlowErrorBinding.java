/*
 * Abstract binding for an error layout with a retry button, which it exposes as a field, and
 * static bind methods that attach a binding to a view already inflated from that layout.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public abstract class EpoxyFlowErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonFlowRetry;

  public EpoxyFlowErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonFlowRetry, ImageView imageViewFlowError, TextView textViewFlowErrorHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFlowRetry = buttonFlowRetry;
  }

  public static EpoxyFlowErrorBinding bind(@NonNull View view) {
    // Passes the default component and delegates to the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyFlowErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.epoxy_flow_error.
    return (EpoxyFlowErrorBinding)bind(component, view, R.layout.epoxy_flow_error);
  }
}
