/*
 * Binds the prize reward list layout to its view model and click handler. Setters and LiveData
 * callbacks mark bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, then updates only the views whose bits were set. The title comes from the
 * view model's LiveData, observed in slot 0, so a new value sets bit 0x1 through onFieldChange.
 * Clicks on rewardContainer go through one reused RewardClickForwarder to
 * FragmentRef.onRefreshClick, and are then reported to SensorsDataAutoTrackHelper.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.prize.PrizeRewardVm;
import com.brimezo.channel.ui.page.prize.list.PrizeRewardListFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FragmentPrizeRewardListLayoutBindingImpl extends FragmentPrizeRewardListLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 3 to 5 are filled by id lookup. Slots 0 to 2 hold the views whose lookup tags the
    // constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_selector, 3);
    sViewsWithIds.put(R.id.recycleview, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
  }

  // listeners
  public RewardClickForwarder mRewardClickForwarder;

  // data binding
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final RelativeLayout mboundView0;

  public FragmentPrizeRewardListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, indices 0 to 5, as read by the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FragmentPrizeRewardListLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The single observable slot is for the title LiveData. Note the order: bindings[2] becomes
    // nameText, while bindings[5], the R.id.tv_name view, fills the tvTitle parameter.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[4]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tags that mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.rewardContainer.setTag(null);
    this.nameText.setTag(null);
    // Stores this binding on the root so it can be retrieved from the view later, for example with
    // DataBindingUtil.getBinding.
    setRootTag(root);
    // Replaces the -1 initial flags with 0x8 and schedules the first full binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of both masks in executeBindings (0xb and 0xc), so every bound view is
        // updated on the next pass.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true after any setter, LiveData change or invalidateAll until executeBindings clears
      // the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 51 and 6 match the ids that setViewModel and setRewardClickHandler pass to
    // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
    // such variable.
    if (51 == variableId) {
      setViewModel((PrizeRewardVm) variable);
    }
    else if (6 == variableId) {
      setRewardClickHandler((PrizeRewardListFragment.FragmentRef) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PrizeRewardVm ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x2 feeds only the title mask 0xb, so a new view model makes the pass re-read getTitleLive
      // and move the observer to that LiveData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public void setRewardClickHandler(@Nullable PrizeRewardListFragment.FragmentRef RewardClickHandler) {
    this.rewardClickHandler = RewardClickHandler;
    synchronized(this) {
      // 0x4 feeds only the click mask 0xc. For flags 0x4: 0x4 & 0xb = 0, so the title is left
      // alone; 0x4 & 0xc = 0x4, so the listener is reset.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // The cast matches the only object executeBindings registers in slot 0, the title
            // LiveData.
            return onChangeViewModelTitle((LiveData<String>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
    // Field id 0 means the observed value itself changed. Returning true makes the binding
    // schedule a rebind, which will only redraw the title.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock. Changes arriving during this pass then set
    // new bits for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelTitleGetValue = null;
    PrizeRewardVm viewModel = this.viewModel;
    PrizeRewardListFragment.FragmentRef rewardClickHandler = this.rewardClickHandler;
    LiveData<String> viewModelTitle = null;
    RewardClickForwarder rewardClickListener = null;

    // 0xb covers a title change (0x1), a new view model (0x2) and a full refresh (0x8).
    if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
              // read viewModel.title
              viewModelTitle = viewModel.getTitleLive();
            }
        // Also runs when viewModelTitle is null, which drops any observer still attached to an
        // earlier view model's LiveData.
        updateLiveDataRegistration(0, viewModelTitle);

        // A null view model or LiveData leaves the value null, so the text view shows no text.
        if (viewModelTitle != null) {
          // read viewModel.title.getValue()
          viewModelTitleGetValue = viewModelTitle.getValue();
        }
    }
    // With a null handler no forwarder is touched and rewardClickListener stays null, so the
    // container loses its listener below.
    if ((dirtyFlags & 0xcL) != 0 && rewardClickHandler != null) {
      // one forwarder instance is reused across rebinds
      RewardClickForwarder forwarder = this.mRewardClickForwarder;
      if (forwarder == null) {
        forwarder = new RewardClickForwarder();
        this.mRewardClickForwarder = forwarder;
      }
      // For a non-null handler setHandler returns the forwarder itself, so the same listener
      // object is set again on each rebind.
      rewardClickListener = forwarder.setHandler(rewardClickHandler);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.rewardContainer.setOnClickListener(rewardClickListener);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      TextViewBindingAdapter.setText(this.nameText, viewModelTitleGetValue);
    }
  }
  // Listener Stub Implementations
  public static class RewardClickForwarder implements View.OnClickListener{
      public PrizeRewardListFragment.FragmentRef listener;

      /**
       * Returns null for a null handler, so the result can go straight to setOnClickListener to
       * clear the listener.
       */
      public RewardClickForwarder setHandler(PrizeRewardListFragment.FragmentRef listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
      // The handler runs first; the click is recorded with SensorsDataAutoTrackHelper afterwards.
      listener.onRefreshClick(view);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
  }
}
