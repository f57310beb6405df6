/*
 * Declares typed references for a fragment list layout: an outer FrameLayout, a PullToRefreshView
 * and a RecyclerView. Unlike the other bindings it offers no inflate helper, so instances come
 * only through the constructor.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimezo.channel.ui.view.refreshview.PullToRefreshView;

public abstract class FragmentApportionmentListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final PullToRefreshView refreshView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the three views as passed; the local field count goes to the base to size its
   * observed-field slots.
   */
  public FragmentApportionmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, PullToRefreshView refreshView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.refreshView = refreshView;
    this.recyclerView = recyclerView;
  }
}
