/*
 * Base binding type for a layout whose only exposed view is a ChildRecyclerView, which the
 * subclass constructor passes in and this type keeps in a final field.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.page.mainpage.nested_recyclerview.ChildRecyclerView;

public abstract class FragmentArticleListBinding extends ViewDataBinding {
  @NonNull
  public final ChildRecyclerView childRecyclerView;

  public FragmentArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChildRecyclerView childRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childRecyclerView = childRecyclerView;
  }
}
