/*
 * Declares the typed handle for a notice layout. It exposes no views, only a content string that
 * the subclass binds through setContent. Callers get an instance from inflate, which loads the
 * notice layout and returns the concrete binding.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public abstract class ViewMileageTaskNoticeBinding extends ViewDataBinding {
  /**
   * Holds the value last passed to setContent, or null until it is set.
   */
  @Bindable
  public String mContent;

  public ViewMileageTaskNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static ViewMileageTaskNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMileageTaskNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here. The cast holds because the library maps this layout to this
    // type.
    return (ViewMileageTaskNoticeBinding)ViewDataBinding.<ViewMileageTaskNoticeBinding>inflateInternal(inflater, R.layout.view_mileage_task_notice, root, attachToRoot, component);
  }
}
