/*
 * Declares the view handles and bindable state for a tip list row: an action button, a container
 * layout, and title and subtitle text views, plus the Tip and click listener the row displays. A
 * concrete subclass receives the views through the constructor, implements the two setters and
 * pushes the values into the views. Callers get an instance from inflate, which loads
 * R.layout.list_item_tip and returns the subclass instance cast to this type.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.data.model.main.Tip;

public abstract class ListItemTipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Read by getTip. Writes should go through setTip so the subclass can mark the row for
   * rebinding.
   */
  @Bindable
  public Tip mTip;

  @Bindable
  public View.OnClickListener mClickListener;

  public ListItemTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ConstraintLayout container, TextView subtitleView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.container = container;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setTip(@Nullable Tip tip);

  @Nullable
  public Tip getTip() {
    return mTip;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ListItemTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemTipBinding)ViewDataBinding.<ListItemTipBinding>inflateInternal(inflater, R.layout.list_item_tip, root, attachToRoot, component);
  }
}
