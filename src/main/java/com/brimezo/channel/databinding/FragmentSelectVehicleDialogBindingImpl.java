/*
 * Serves as the concrete handle for the vehicle selection dialog layout. Its constructor locates
 * the views through mapBindings and stores them. Its binding pass only clears the dirty flags,
 * because nothing in the layout is bound to data.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimezo.channel.R;

public class FragmentSelectVehicleDialogBindingImpl extends FragmentSelectVehicleDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // All four child views are found by id. Only the root in slot 0 is found through its lookup
    // tag, which the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_vehicle, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.close, 3);
    sViewsWithIds.put(R.id.vehicle_list, 4);
  }

  // data binding
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public FragmentSelectVehicleDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FragmentSelectVehicleDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order in the super call: [1] add_vehicle, [3] close, [2] title, [4] vehicle_list, matching
    // the base constructor's parameter order.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag bit keeps hasPendingBindings true until the next pass clears it.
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
    // Returns true for every id without storing anything, as the layout declares no variables.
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
      // Nothing is bound, so the pass only resets the flags.
      mDirtyFlags = 0;
    }
  }
}
