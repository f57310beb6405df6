/*
 * Binds the scanner screen: one handler feeds three click forwarders, and the view model's
 * LiveData picks the flash button icon. Setters and the LiveData callback OR bits into
 * mDirtyFlags: 0x1 for a new flash value, 0x2 for a handler, 0x4 for a view model and 0x8 for a
 * full refresh. executeBindings snapshots and clears the bits. It then applies mask 0xa to reset
 * the listeners and mask 0xd to re-read the LiveData and swap the icon. Each click is passed to
 * the handler first and then recorded with SensorsDataAutoTrackHelper.
 */
package com.brimezo.channel.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.scanner.ScanQRCodeFragment;
import com.brimezo.channel.vm.state.ScanQRCodeViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FragmentScanQrcodeBindingImpl extends FragmentScanQrcodeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 4 and 5 are filled by id. Slots 0 to 3 hold the views whose lookup tags the
    // constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scan_box, 4);
    sViewsWithIds.put(R.id.status_bar_placeholder, 5);
  }

  // listeners
  public BackClickForwarder mBackClickForwarder;
  /**
   * Each forwarder is created the first time a handler is bound and then reused, so rebinds set
   * the same listener objects again.
   */
  public FlashClickForwarder mFlashClickForwarder;
  public AlbumClickForwarder mAlbumClickForwarder;

  // data binding
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public FragmentScanQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, matching indices 0 to 5 in the constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FragmentScanQrcodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[1] is leftButton, [3] is flashButton and [2] is rightButton. The single observable
    // slot holds the flash-state LiveData.
    super(bindingComponent, root, 1
        , (ImageButton) bindings[1]
        , (ImageButton) bindings[3]
        , (ZXingView) bindings[4]
        , (ImageButton) bindings[2]
        , (View) bindings[5]
        );
    this.leftButton.setTag(null);
    this.flashButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rightButton.setTag(null);
    setRootTag(root);
    // Replaces the -1 initial flags with 0x8 and schedules the first full pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is in both masks used by executeBindings (0xa and 0xd), so listeners and icon are
        // all refreshed.
        mDirtyFlags = 0x8L;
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
    // 8 and 50 match the ids the two setters pass to notifyPropertyChanged; any other id returns
    // false.
    if (8 == variableId) {
      setScanActionHandler((ScanQRCodeFragment.ScanActionHandler) variable);
    }
    else if (50 == variableId) {
      setViewModel((ScanQRCodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ScanQRCodeViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x4 reaches only the icon mask. 0x4 & 0xa = 0, so the listeners are kept; 0x4 & 0xd = 0x4,
      // so the LiveData is re-read.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public void setScanActionHandler(@Nullable ScanQRCodeFragment.ScanActionHandler ScanActionHandler) {
    this.scanActionHandler = ScanActionHandler;
    synchronized(this) {
      // 0x2 reaches only the listener mask 0xa, so a new handler does not reload the icon.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 holds the LiveData returned by viewModel.getScanning(), registered in
            // executeBindings.
            return onChangeViewModelFlashState((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModelFlashState(LiveData<Boolean> ViewModelFlashState, int fieldId) {
    // Field id 0 signals a new LiveData value. Setting 0x1 and returning true schedules a rebind
    // that redraws only the icon.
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
    // The flags are copied and zeroed under the lock, so changes during this pass set bits for a
    // later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelFlashStateViewDatabindingSafeUnboxViewModelFlashStateGetValue = false;
    Boolean viewModelFlashStateGetValue = null;
    ScanQRCodeFragment.ScanActionHandler scanActionHandler = this.scanActionHandler;
    ScanQRCodeViewModel viewModel = this.viewModel;
    Drawable flashButtonDrawable = null;
    View.OnClickListener backClickListener;
    View.OnClickListener flashClickListener;
    View.OnClickListener albumClickListener;
    LiveData<Boolean> viewModelFlashState = null;

    // 0xa covers a new handler (0x2) and a full refresh (0x8). All three forwarders share the one
    // handler and differ only in which handler method they call.
    if ((dirtyFlags & 0xaL) != 0 && scanActionHandler != null) {
        // forwarder instances are reused across rebinds
        BackClickForwarder backForwarder = this.mBackClickForwarder;
        if (backForwarder == null) {
            backForwarder = new BackClickForwarder();
            this.mBackClickForwarder = backForwarder;
        }
        backClickListener = backForwarder.setHandler(scanActionHandler);
        FlashClickForwarder flashForwarder = this.mFlashClickForwarder;
        if (flashForwarder == null) {
            flashForwarder = new FlashClickForwarder();
            this.mFlashClickForwarder = flashForwarder;
        }
        flashClickListener = flashForwarder.setHandler(scanActionHandler);
        AlbumClickForwarder albumForwarder = this.mAlbumClickForwarder;
        if (albumForwarder == null) {
            albumForwarder = new AlbumClickForwarder();
            this.mAlbumClickForwarder = albumForwarder;
        }
        albumClickListener = albumForwarder.setHandler(scanActionHandler);
    } else {
        albumClickListener = null;
        backClickListener = null;
        flashClickListener = null;
    }
    // 0xd covers a new flash value (0x1), a new view model (0x4) and a full refresh (0x8).
    if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.scanning
                    viewModelFlashState = viewModel.getScanning();
                }
                // Passing null, as happens when the view model is null, removes the observer from
                // the LiveData registered earlier.
                updateLiveDataRegistration(0, viewModelFlashState);

                if (viewModelFlashState != null) {
                    viewModelFlashStateGetValue = viewModelFlashState.getValue();
                }

                // safeUnbox turns a null Boolean into false. A missing view model, LiveData or
                // value therefore shows the ic_open_flash_light icon.
                viewModelFlashStateViewDatabindingSafeUnboxViewModelFlashStateGetValue = ViewDataBinding.safeUnbox(viewModelFlashStateGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelFlashStateViewDatabindingSafeUnboxViewModelFlashStateGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        // on: @drawable/ic_close_flash_light, off: @drawable/ic_open_flash_light
        flashButtonDrawable = ((viewModelFlashStateViewDatabindingSafeUnboxViewModelFlashStateGetValue) ? (AppCompatResources.getDrawable(flashButton.getContext(), R.drawable.ic_close_flash_light)) : (AppCompatResources.getDrawable(flashButton.getContext(), R.drawable.ic_open_flash_light)));
    }
    // Runs only when a 0xa bit is set, so a flash-state change alone never touches the click
    // listeners.
    if ((dirtyFlags & 0xaL) != 0) {
      this.leftButton.setOnClickListener(backClickListener);
      this.flashButton.setOnClickListener(flashClickListener);
      this.rightButton.setOnClickListener(albumClickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The drawable was resolved above through AppCompatResources with the button's own context,
      // so it follows that view's theme.
      ImageViewBindingAdapter.setImageDrawable(this.flashButton, flashButtonDrawable);
    }
  }
  // Listener Stub Implementations
  public static class AlbumClickForwarder implements View.OnClickListener{
      public ScanQRCodeFragment.ScanActionHandler handler;

      /**
       * Returns null for a null handler, so the result can be handed straight to
       * setOnClickListener.
       */
      public AlbumClickForwarder setHandler(ScanQRCodeFragment.ScanActionHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
      // Clicks on rightButton reach onGalleryClick first; the click is then recorded with
      // SensorsDataAutoTrackHelper.
      handler.onGalleryClick(view);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
  }
  public static class FlashClickForwarder implements View.OnClickListener{
      public ScanQRCodeFragment.ScanActionHandler handler;

      public FlashClickForwarder setHandler(ScanQRCodeFragment.ScanActionHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
      // Only reports the click. This binding changes the icon only when the view model's LiveData
      // later emits a new value.
      handler.onFlashClick(view);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
  }
  public static class BackClickForwarder implements View.OnClickListener{
      public ScanQRCodeFragment.ScanActionHandler handler;

      public BackClickForwarder setHandler(ScanQRCodeFragment.ScanActionHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
      // Clicks on leftButton end here as onBackClick, followed by the tracking call.
      handler.onBackClick(view);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
  }
}
