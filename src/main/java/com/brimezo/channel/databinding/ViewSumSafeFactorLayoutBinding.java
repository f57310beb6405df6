/*
 * Exposes the summed safe factor layout's views and inflates that layout into a binding. The
 * three-argument inflate passes DataBindingUtil's default component to the deprecated
 * four-argument form. That form inflates R.layout.view_sum_safe_factor_layout through
 * ViewDataBinding.inflateInternal and casts the result to this type. The implementing class
 * supplies the constructor's views from a slot array.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimezo.channel.R;

public abstract class ViewSumSafeFactorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView safeNumText;

  @NonNull
  public final TextView showDetailsText;

  /**
   * The layout's outermost view, taken from slot 0 in the implementing class.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  public ViewSumSafeFactorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView expandIcon, RecyclerView recyclerView, TextView safeNumText,
      TextView tvSafeSubTitle, TextView tvSafeSubUnit, TextView showDetailsText,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandIcon = expandIcon;
    this.recyclerView = recyclerView;
    this.safeNumText = safeNumText;
    this.showDetailsText = showDetailsText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ViewSumSafeFactorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets callers get the default component without calling the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSumSafeFactorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewSumSafeFactorLayoutBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.view_sum_safe_factor_layout, root, attachToRoot, component);
  }
}
