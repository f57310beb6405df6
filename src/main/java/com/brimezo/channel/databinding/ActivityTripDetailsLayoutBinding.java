/*
 * Abstract binding base for the trip details layout. It forwards the binding component, root and
 * observed-field count to ViewDataBinding, and keeps only the MultiStateLayout as a public field.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimezo.channel.ui.view.CommonHeadView;
import com.brimezo.channel.ui.view.refreshview.MultiStateLayout;

public abstract class ActivityTripDetailsLayoutBinding extends ViewDataBinding {

  @NonNull
  public final MultiStateLayout multiStateLayout;

  public ActivityTripDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadView commonHeadLayout, MultiStateLayout multiStateLayout,
      RecyclerView recycleview) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is assigned here, before the subclass constructor body runs, because that body
    // reads it.
    this.multiStateLayout = multiStateLayout;
  }
}
