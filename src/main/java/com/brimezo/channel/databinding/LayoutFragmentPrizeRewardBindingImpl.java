/*
 * Wires the prize reward fragment layout to its view model and click handler. The static tables
 * place the refresh view root in slot 0 and the LinearLayout in slot 1. The two included layouts
 * inside it take slots 2 and 3, and the tab layout and pager take slots 4 and 5. Setters record a
 * dirty bit and request a rebind; executeBindings reads and clears the bits under the lock,
 * forwards the handler and view model to both included bindings, then runs those bindings.
 * Invalidation, pending checks and the lifecycle owner cascade to the two included bindings as
 * well.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.prize.PrizeRewardFragment;
import com.brimezo.channel.ui.page.prize.PrizeRewardVm;
import com.brimezo.channel.ui.view.refreshview.PullToRefreshView;
import com.google.android.material.tabs.TabLayout;

public class LayoutFragmentPrizeRewardBindingImpl extends LayoutFragmentPrizeRewardBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 6 is the slot count; setIncludes(1, ...) places both included layouts under slot 1 and gives
    // them slots 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1,
                new String[] {"view_prize_top_hint_layout", "view_prize_top_card_layout"},
                new int[] {2, 3},
                new int[] {R.layout.view_prize_top_hint_layout,
                    R.layout.view_prize_top_card_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
  }

  @NonNull
  public final LinearLayout rootLayout;

  // Dirty bits: 1 top hint layout, 2 top card layout, 4 vm, 8 listener, 16 invalidate all
  public long mDirtyFlags = -1L;

  public LayoutFragmentPrizeRewardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public LayoutFragmentPrizeRewardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed local fields, ids 0 and 1 in onFieldChange, one per included
    // binding; slot 0, the PullToRefreshView, is the root view.
    super(bindingComponent, root, 2, (ViewPrizeTopHintLayoutBinding) bindings[2], (ViewPrizeTopCardLayoutBinding) bindings[3], (PullToRefreshView) bindings[0], (TabLayout) bindings[4], (ViewPager) bindings[5]);
    this.rootLayout = (LinearLayout) bindings[1];
    this.rootLayout.setTag(null);
    // Registering each included binding with this one lets a rebind requested by a child run
    // through this binding.
    setContainedBinding(this.topHintLayout);
    setContainedBinding(this.topCardLayout);
    this.refreshView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning replaces any earlier bits, which loses nothing: 16 & 0x18 and 16 & 0x14 are
        // both non-zero, so the next pass pushes both handler and view model.
        mDirtyFlags = 16;
    }
    // Children are invalidated too, so executeBindingsOn rebinds them completely.
    topHintLayout.invalidateAll();
    topCardLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The parent stays pending while either included binding has work, even when its own flags are
    // clear.
    if (topHintLayout.hasPendingBindings()) {
        return true;
    }
    if (topCardLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, so a caller can tell that the variable does not belong to this
    // layout.
    if (51 == variableId) {
        setVm((PrizeRewardVm) variable);
    }
    else if (6 == variableId) {
        setListener((PrizeRewardFragment.ClickHandler) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable PrizeRewardVm Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // OR keeps bits already set by other setters until executeBindings clears them.
        mDirtyFlags |= 4;
    }
    // Notifies property listeners with the same id that setVariable matches for the view model.
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable PrizeRewardFragment.ClickHandler Listener) {
    this.mListener = Listener;
    synchronized(this) {
        mDirtyFlags |= 8;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding keeps the included bindings observing with the same owner as this one.
    this.topHintLayout.setLifecycleOwner(lifecycleOwner);
    this.topCardLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTopHintLayout((ViewPrizeTopHintLayoutBinding) object, fieldId);
      case 1 :
        return onChangeTopCardLayout((ViewPrizeTopCardLayoutBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeTopHintLayout(ViewPrizeTopHintLayoutBinding TopHintLayout, int fieldId) {
    // Only field id 0 from the child sets the child bit; other ids return false and leave the
    // flags unchanged.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeTopCardLayout(ViewPrizeTopCardLayoutBinding TopCardLayout, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing in one locked block means a setter that runs during binding sets a
        // fresh bit and triggers another pass, so its change is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    PrizeRewardVm vm = mVm;
    PrizeRewardFragment.ClickHandler listener = mListener;

    // 0x18 is the listener bit 8 plus the invalidate bit 16. After setVm alone the flags are 4,
    // and 4 & 0x18 is 0, so the handler is not pushed again.
    if ((dirtyFlags & 0x18L) != 0) {
        this.topHintLayout.setListener(listener);
        this.topCardLayout.setListener(listener);
    }
    // 0x14 covers the view model bit 4 and bit 16. After setListener alone, 8 & 0x14 is 0, leaving
    // the children's view model untouched.
    if ((dirtyFlags & 0x14L) != 0) {
        this.topHintLayout.setViewModel(vm);
        this.topCardLayout.setViewModel(vm);
    }
    // Included bindings run on every pass, whatever bits were set, so their own pending changes
    // are applied here.
    executeBindingsOn(topHintLayout);
    executeBindingsOn(topCardLayout);
  }
}
