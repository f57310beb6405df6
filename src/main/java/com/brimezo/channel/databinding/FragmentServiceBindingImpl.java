/*
 * Serves as the concrete handle for the service layout. The root view is itself the
 * FragmentContainerView, so mapBindings needs one slot and no id table, and the binding pass only
 * clears the dirty flags.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentServiceBindingImpl extends FragmentServiceBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // No view is looked up by id; the single view is the tagged root.
    sViewsWithIds = null;
  }

  // data binding
  public long mDirtyFlags = -1L;

  public FragmentServiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public FragmentServiceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0] is the root, so fragmentContainer and the root are the same view.
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[0]
        );
    this.fragmentContainer.setTag(null);
    setRootTag(root);
    // Schedules one pass, which only clears the flag set by invalidateAll.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
