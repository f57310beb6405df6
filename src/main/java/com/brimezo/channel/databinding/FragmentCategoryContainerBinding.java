/*
 * Abstract binding for a category container layout. The constructor receives both a
 * FragmentContainerView and a MultiStateView but keeps only the MultiStateView, so the container
 * can't be reached through this type.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.kennyc.view.MultiStateView;

public abstract class FragmentCategoryContainerBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView multiStateView;

  public FragmentCategoryContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer, MultiStateView multiStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
  }
}
