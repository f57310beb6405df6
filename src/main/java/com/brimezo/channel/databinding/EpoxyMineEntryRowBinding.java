/*
 * Abstract binding for an entry row made of an icon, a title text and a separator view. Its static
 * inflate methods inflate R.layout.epoxy_mine_entry_row and return the binding that holds those
 * views.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public abstract class EpoxyMineEntryRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Typed as a plain View, so the layout can use any view class for it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  /**
   * The parameter order (icon, title, separator) differs from the field order, and subclasses must
   * pass the views in parameter order.
   */
  public EpoxyMineEntryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.separator = separator;
  }

  @NonNull
  public static EpoxyMineEntryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyMineEntryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the row's view tree and binding in one call. Whether the row is added to root depends
    // on attachToRoot.
    return ViewDataBinding.<EpoxyMineEntryRowBinding>inflateInternal(inflater, R.layout.epoxy_mine_entry_row, root, attachToRoot, component);
  }
}
