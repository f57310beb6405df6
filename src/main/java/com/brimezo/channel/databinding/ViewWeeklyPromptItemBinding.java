package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

/**
 * Binding for view_weekly_prompt_item: a bullet and one prompt line.
 */
public abstract class ViewWeeklyPromptItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView promptText;

  protected ViewWeeklyPromptItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView promptText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promptText = promptText;
  }

  @NonNull
  public static ViewWeeklyPromptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_weekly_prompt_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewWeeklyPromptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWeeklyPromptItemBinding>inflateInternal(inflater, R.layout.view_weekly_prompt_item, root, attachToRoot, component);
  }

}

