/*
 * Maps the permission guide layout's views into a bindings array and passes them to the abstract
 * base. The layout has no variables and no observed fields, so binding does nothing beyond
 * clearing the dirty flag. The constructor un-tags the root, then calls invalidateAll so that one
 * rebind is scheduled and then cleared.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.home_page.permission.PermissionHintItemView;

public class FragmentPermissionGuideBindingImpl extends FragmentPermissionGuideBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id names the slot its view takes in the bindings array. Slot 0 is the root and slots 1
    // to 6 are these views, which is why mapBindings is asked for 7 slots.
    sViewsWithIds.put(R.id.text_view_permission_welcome, 1);
    sViewsWithIds.put(R.id.text_view_permission_desc, 2);
    sViewsWithIds.put(R.id.permission_view_location, 3);
    sViewsWithIds.put(R.id.permission_view_storage, 4);
    sViewsWithIds.put(R.id.permission_view_battery, 5);
    sViewsWithIds.put(R.id.button_permission_hint, 6);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public FragmentPermissionGuideBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FragmentPermissionGuideBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are reordered to match the base constructor's parameters. Slot 6
    // (button_permission_hint) becomes the button, slot 5 is passed as the battery view, slot 3 as
    // location and slot 4 as storage.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[6]
        , (PermissionHintItemView) bindings[5]
        , (PermissionHintItemView) bindings[3]
        , (PermissionHintItemView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single bit makes hasPendingBindings report true until executeBindings clears it.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so clearing the flag under the lock is all a rebind does.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flags
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
