/*
 * Fills the public-info card from two LiveData sources of a view model and connects three click
 * listeners to a handler. Setters and LiveData callbacks set bits in mDirtyFlags. executeBindings
 * copies those bits, recomputes only the values whose inputs changed, and pushes them to the views
 * under the same masks. The public info supplies two counts, a price sum and a title, and the
 * title chooses between two publicity strings. The vehicle detail supplies a formatted info line
 * and decides whether a protection row shows. The three listener stubs are cached in fields and
 * pointed at each new handler.
 */
package com.brimezo.channel.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.brimezo.channel.R;
import com.brimezo.channel.data.model.cooperation.PublicInfo;
import com.brimezo.channel.data.model.plan.VehicleDetail;
import com.brimezo.channel.ui.page.home_page.HomePageFragment;
import com.brimezo.channel.vm.state.HomePageViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class IncludePublicInfoBindingImpl extends IncludePublicInfoBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There is no id map, so mapBindings locates every bound view by its binding tag and fills
    // fourteen slots.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  @NonNull
  public final android.widget.TextView mboundView1;

  @NonNull
  public final android.widget.LinearLayout mboundView2;

  @NonNull
  public final android.widget.TextView mboundView3;

  @NonNull
  public final android.widget.LinearLayout mboundView4;

  @NonNull
  public final android.widget.LinearLayout mboundView5;

  @NonNull
  public final android.widget.TextView mboundView6;

  @NonNull
  public final android.widget.LinearLayout mboundView7;

  @NonNull
  public final android.widget.TextView mboundView8;

  @NonNull
  public final android.widget.LinearLayout mboundView9;

  @NonNull
  public final android.widget.TextView mboundView10;

  @NonNull
  public final android.widget.LinearLayout mboundView11;

  @NonNull
  public final android.widget.TextView mboundView12;
  /**
   * Each handler action has one cached stub. The stub is created the first time a non-null handler
   * is bound and reused after that.
   */
  public PublicInfoFClickListener mHandlerClickShowPublicWebViewAndroidViewViewOnClickListener;
  public PublicInfoDClickListener mHandlerClickShowHomeHelpWebViewActivityAndroidViewViewOnClickListener;
  public PublicInfoHClickListener mHandlerClickJumpToShowMutualListViewAndroidViewViewOnClickListener;

    public IncludePublicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public IncludePublicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding has two local fields. Index 0 observes the public-info LiveData and index 1
        // the vehicle-detail LiveData, matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[13]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Only bit 0x10 is set, and every mask in executeBindings includes it, so the first pass
        // computes and applies all values and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids 8 and 50 are the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false and stores nothing.
        if (8 == variableId) {
            setHandler((com.brimezo.channel.ui.page.home_page.HomePageFragment.ClickHandler) variable);
        }
        else if (50 == variableId) {
            setViewModel((com.brimezo.channel.vm.state.HomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.brimezo.channel.ui.page.home_page.HomePageFragment.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 is tested only by the listener mask 0x14, so a new handler leaves every text
            // view untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brimezo.channel.vm.state.HomePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 belongs to both data masks, 0x19 and 0x1a. A new view model therefore
            // re-reads and re-registers both LiveData sources.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration. A true result tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPublicInfo((androidx.lifecycle.LiveData<com.brimezo.channel.data.model.cooperation.PublicInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelGetVehicleDetail((androidx.lifecycle.LiveData<com.brimezo.channel.data.model.plan.VehicleDetail>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPublicInfo(androidx.lifecycle.LiveData<com.brimezo.channel.data.model.cooperation.PublicInfo> ViewModelPublicInfo, int fieldId) {
        // Only fieldId 0 sets the public-info bit; any other fieldId returns false and leaves the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGetVehicleDetail(androidx.lifecycle.LiveData<com.brimezo.channel.data.model.plan.VehicleDetail> ViewModelGetVehicleDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reruns only the vehicle-detail block and its two views. For example,
                    // a new VehicleDetail value leaves the four public-info texts as they are.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change that arrives during this pass sets new bits
            // and causes another rebind.
            mDirtyFlags = 0;
        }
        HomePageFragment.ClickHandler Handler = mHandler;
        HomePageViewModel viewModel = mViewModel;
        PublicInfoHClickListener itemClickListener;
        PublicInfoFClickListener imageClickListener;
        PublicInfoDClickListener headerClickListener;
        // The stubs are built only for a non-null handler. Otherwise all three stay null, and the
        // views lose their click listeners whenever bit 0x4 or 0x10 is set.
        if ((dirtyFlags & 0x14L) != 0 && Handler != null) {
            if (mHandlerClickJumpToShowMutualListViewAndroidViewViewOnClickListener == null) {
                mHandlerClickJumpToShowMutualListViewAndroidViewViewOnClickListener = new PublicInfoHClickListener();
            }
            itemClickListener = mHandlerClickJumpToShowMutualListViewAndroidViewViewOnClickListener.setValue(Handler);
            if (mHandlerClickShowPublicWebViewAndroidViewViewOnClickListener == null) {
                mHandlerClickShowPublicWebViewAndroidViewViewOnClickListener = new PublicInfoFClickListener();
            }
            imageClickListener = mHandlerClickShowPublicWebViewAndroidViewViewOnClickListener.setValue(Handler);
            if (mHandlerClickShowHomeHelpWebViewActivityAndroidViewViewOnClickListener == null) {
                mHandlerClickShowHomeHelpWebViewActivityAndroidViewViewOnClickListener = new PublicInfoDClickListener();
            }
            headerClickListener = mHandlerClickShowHomeHelpWebViewActivityAndroidViewViewOnClickListener.setValue(Handler);
        } else {
            headerClickListener = null;
            itemClickListener = null;
            imageClickListener = null;
        }
        String viewModelPublicInfoTitle;
        String viewModelPublicInfoMutualPriceSum;
        String mutualNumText;
        String totalCarNumText;
        boolean titleEmpty;
        String vehicleInfoText;
        boolean protectedTimeVisible;
        // 0x1b is the union of the two data masks. If neither data bit, the view-model bit nor the
        // full-rebind bit is set, every derived value stays null and no text is written.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<PublicInfo> viewModelPublicInfo = null;
                if (viewModel != null) {
                    viewModelPublicInfo = viewModel.getPublicInfo();
                }
                // Registering on every pass moves the observer to the current view model's
                // LiveData. When the view model is null, the observer is dropped.
                updateLiveDataRegistration(0, viewModelPublicInfo);
                PublicInfo viewModelPublicInfoValue = null;
                if (viewModelPublicInfo != null) {
                    viewModelPublicInfoValue = viewModelPublicInfo.getValue();
                }
                int viewModelPublicInfoMutualNum = 0;
                int viewModelPublicInfoTotalCarNum = 0;
                viewModelPublicInfoTitle = null;
                viewModelPublicInfoMutualPriceSum = null;
                if (viewModelPublicInfoValue != null) {
                    viewModelPublicInfoMutualNum = viewModelPublicInfoValue.mutualNum;
                    viewModelPublicInfoTotalCarNum = viewModelPublicInfoValue.total_car_num;
                    viewModelPublicInfoTitle = viewModelPublicInfoValue.title;
                    viewModelPublicInfoMutualPriceSum = viewModelPublicInfoValue.mutualPriceSum;
                }
                // A missing PublicInfo leaves both counts at 0, so the card shows "0" instead of a
                // blank. A mutualNum of 12 becomes "12".
                mutualNumText = "" + viewModelPublicInfoMutualNum;
                totalCarNumText = String.valueOf(viewModelPublicInfoTotalCarNum);
                // TextUtils.isEmpty treats a null title the same as "".
                titleEmpty = TextUtils.isEmpty(viewModelPublicInfoTitle);
                if ((dirtyFlags & 0x19L) != 0) {
                    // remember which publicity text the title selects
                    if (titleEmpty) {
                        // Bits 0x20 and 0x40 are set only on the local copy, never on mDirtyFlags,
                        // so they choose the publicity text for this pass alone.
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                // These nulls are never shown. The public-info views are written only under mask
                // 0x19, and this branch rules that out.
                mutualNumText = null;
                totalCarNumText = null;
                titleEmpty = false;
                viewModelPublicInfoTitle = null;
                viewModelPublicInfoMutualPriceSum = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<VehicleDetail> viewModelGetVehicleDetail = null;
                if (viewModel != null) {
                    viewModelGetVehicleDetail = viewModel.getVehicleDetail();
                }
                // Index 1 here must match case 1 in onFieldChange, or detail changes would go to
                // the wrong handler.
                updateLiveDataRegistration(1, viewModelGetVehicleDetail);
                VehicleDetail viewModelGetVehicleDetailValue = null;
                if (viewModelGetVehicleDetail != null) {
                    viewModelGetVehicleDetailValue = viewModelGetVehicleDetail.getValue();
                }
                int viewModelVehicleDetailHelp_num = 0;
                String viewModelVehicleDetailProtected_time = null;
                int viewModelVehicleDetailPeriods_num = 0;
                if (viewModelGetVehicleDetailValue != null) {
                    viewModelVehicleDetailHelp_num = viewModelGetVehicleDetailValue.help_num;
                    viewModelVehicleDetailProtected_time = viewModelGetVehicleDetailValue.protected_time;
                    viewModelVehicleDetailPeriods_num = viewModelGetVehicleDetailValue.periods_num;
                }
                boolean protectedTimeEmpty = TextUtils.isEmpty(viewModelVehicleDetailProtected_time);
                // The format receives periods_num then help_num, both 0 when the detail value is
                // null. With 3 periods and 7 helps, home_page_info is formatted with 3 and 7.
                vehicleInfoText = String.format(mboundView12.getResources().getString(R.string.home_page_info), Integer.valueOf(viewModelVehicleDetailPeriods_num),
                        Integer.valueOf(viewModelVehicleDetailHelp_num));
                // The protection row shows only when protected_time is non-empty; a null or ""
                // value hides it.
                protectedTimeVisible = !protectedTimeEmpty;
            } else {
                // The vehicle views are written only under 0x1a, so these defaults never reach
                // them.
                vehicleInfoText = null;
                protectedTimeVisible = false;
            }
        } else {
            mutualNumText = null;
            totalCarNumText = null;
            vehicleInfoText = null;
            titleEmpty = false;
            viewModelPublicInfoTitle = null;
            viewModelPublicInfoMutualPriceSum = null;
            protectedTimeVisible = false;
        }
        // The home_page_publicity string is formatted only when the title is non-empty, with the
        // title as its argument.
        String publicityText = (dirtyFlags & 0x20L) != 0 ? mboundView10.getResources().getString(R.string.home_page_publicity, viewModelPublicInfoTitle) : null;
        // A title of "" sets 0x40 and yields the home_page_publicity_null string. A title of
        // "Spring" sets 0x20 and yields home_page_publicity formatted with "Spring". Outside mask
        // 0x19 the result is null and is not used.
        String publicityOrNullText = (dirtyFlags & 0x19L) != 0 ? titleEmpty ? mboundView10.getResources().getString(R.string.home_page_publicity_null) : publicityText : null;

        // The image, the header text and five item containers share the three listeners; all five
        // containers trigger the same item action.
        if ((dirtyFlags & 0x14L) != 0) {
            this.imageView.setOnClickListener(imageClickListener);
            this.mboundView1.setOnClickListener(headerClickListener);
            this.mboundView2.setOnClickListener(itemClickListener);
            this.mboundView4.setOnClickListener(itemClickListener);
            this.mboundView5.setOnClickListener(itemClickListener);
            this.mboundView7.setOnClickListener(itemClickListener);
            this.mboundView9.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Publicity goes to mboundView10, the total car count to mboundView3, the mutual count
            // to mboundView6 and the price sum to mboundView8.
            TextViewBindingAdapter.setText(this.mboundView10, publicityOrNullText);
            TextViewBindingAdapter.setText(this.mboundView3, totalCarNumText);
            TextViewBindingAdapter.setText(this.mboundView6, mutualNumText);
            // The price sum is shown as received. A null sum clears the text.
            TextViewBindingAdapter.setText(this.mboundView8, viewModelPublicInfoMutualPriceSum);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The row's visibility comes from the protected_time flag computed above.
            com.brimezo.channel.ui.base.binding.CommonBindingAdapter.setVisible(this.mboundView11, protectedTimeVisible);
            TextViewBindingAdapter.setText(this.mboundView12, vehicleInfoText);
        }
    }
    // Listener Stub Implementations
    public static class PublicInfoFClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the handler for image clicks; it is replaced on each rebind with a non-null
         * handler.
         */
        public com.brimezo.channel.ui.page.home_page.HomePageFragment.ClickHandler value;
        public PublicInfoFClickListener setValue(com.brimezo.channel.ui.page.home_page.HomePageFragment.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the image view's listener is cleared.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // onClickFifthAction runs before the click is tracked, so an exception here skips the
            // tracking call.
            this.value.onClickFifthAction(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class PublicInfoDClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the handler for clicks on the header text view.
         */
        public com.brimezo.channel.ui.page.home_page.HomePageFragment.ClickHandler value;
        public PublicInfoDClickListener setValue(com.brimezo.channel.ui.page.home_page.HomePageFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The header click goes to onClickThirdAction and is then tracked.
            this.value.onClickThirdAction(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class PublicInfoHClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the handler shared by the five item containers.
         */
        public com.brimezo.channel.ui.page.home_page.HomePageFragment.ClickHandler value;
        public PublicInfoHClickListener setValue(com.brimezo.channel.ui.page.home_page.HomePageFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Every item container routes here to onClickSeventhAction, whichever container was
            // tapped, and the tapped view is passed along.
            this.value.onClickSeventhAction(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.publicInfo
        flag 1 (0x2L): viewModel.getVehicleDetail()
        flag 2 (0x4L): handler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.publicInfo.title is not empty
        flag 6 (0x40L): viewModel.publicInfo.title is empty
    flag mapping end*/
}
