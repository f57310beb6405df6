/*
 * Declares the typed handle for the mileage task progress bar: an indicator layout, a progress
 * view, a seek bar frame and a tasks frame. It also holds an indicator text that the subclass
 * formats into a label. inflate loads the layout and returns the concrete subclass, and the view
 * fields are final and set once by the constructor.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public abstract class ViewMileageTaskSeekBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final View progressView;

  @NonNull
  public final FrameLayout seekBarFrame;

  @NonNull
  public final FrameLayout tasksFrame;

  /**
   * Holds the raw text from setIndicatorText. The subclass formats it before display, so this is
   * not the text shown on screen.
   */
  @Bindable
  public String mIndicatorText;

  public ViewMileageTaskSeekBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout indicatorLayout, View progressView,
      FrameLayout seekBarFrame, FrameLayout tasksFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorLayout = indicatorLayout;
    this.progressView = progressView;
    this.seekBarFrame = seekBarFrame;
    this.tasksFrame = tasksFrame;
  }

  public abstract void setIndicatorText(@Nullable String indicatorText);

  @NonNull
  public static ViewMileageTaskSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMileageTaskSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here; the layout resource decides which concrete class comes back.
    return (ViewMileageTaskSeekBarBinding)ViewDataBinding.<ViewMileageTaskSeekBarBinding>inflateInternal(inflater, R.layout.view_mileage_task_seek_bar, root, attachToRoot, component);
  }
}
