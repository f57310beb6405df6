/*
 * Holds the single RecyclerView of the user-profile layout; the constructor passes the component,
 * root and observed-field count to ViewDataBinding and keeps the list view.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

}
