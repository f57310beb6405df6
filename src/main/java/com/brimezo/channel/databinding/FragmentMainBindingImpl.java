/*
 * Binds a main screen layout to a MainFragmentViewModel, a MainFragment.ClickHandlers presenter
 * and a SharedViewModel, and pushes their values into texts, visibility, an image, toolbar alpha
 * and click listeners. Variable setters and observable change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, recomputes
 * only the sections whose bits are set, and writes the results to the views. mDirtyFlags is the
 * one piece of state shared between callers and the binding pass, and every access to it holds the
 * lock on this object. The constructor ends with invalidateAll, so the first pass refreshes every
 * view.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brimezo.channel.data.model.common.MainPit;
import com.brimezo.channel.data.model.common.Media;
import com.brimezo.channel.data.model.cooperation.PublicInfo;
import com.brimezo.channel.data.model.plan.VehicleDetail;
import com.brimezo.channel.ui.page.main.MainFragment;
import com.brimezo.channel.ui.view.NestedExpandableListView;
import com.brimezo.channel.ui.view.SectionTitle;
import com.brimezo.channel.ui.view.ServiceFeeStatusView;
import com.brimezo.channel.ui.view.slide.HomeBannerSliderView;
import com.brimezo.channel.vm.callback.SharedViewModel;
import com.brimezo.channel.vm.state.MainFragmentViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;

/**
 * View lookup happens once, in the constructor; after that, all updates go through the dirty-bit
 * pass in executeBindings.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 40 to 53 of the bindings array, so mapBindings can find views that
     * carry an ID but no binding expression.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Listener objects are created on the first pass that has a presenter and are reused
     * afterwards, with only their target presenter replaced through setValue.
     */
    public OnClickListenerImpl10 mOnClickListenerImpl10;
    public OnClickListenerImpl1 mOnClickListenerImpl1;
    public OnClickListenerImpl2 mOnClickListenerImpl2;
    public OnClickListenerImpl3 mOnClickListenerImpl3;
    public OnClickListenerImpl4 mOnClickListenerImpl4;
    public OnClickListenerImpl5 mOnClickListenerImpl5;
    public OnClickListenerImpl6 mOnClickListenerImpl6;
    public OnClickListenerImpl7 mOnClickListenerImpl7;
    public OnClickListenerImpl8 mOnClickListenerImpl8;
    public OnClickListenerImpl9 mOnClickListenerImpl9;
    public OnClickListenerImpl mOnClickListenerImpl;

    /**
     * Bits 0x1 to 0x20 mark the six observed values, 0x40, 0x80 and 0x100 mark the three
     * variables, and 0x200 marks a full refresh. Higher bits are set only inside executeBindings
     * to record which branch was taken. The constructor replaces the initial -1 with 0x200 through
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * The fields from here down keep the views that the base class does not hold; the number in a
     * name is that view's slot in the bindings array.
     */
    @NonNull
    public final CoordinatorLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView1;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final LinearLayout lay;
    @NonNull
    public final Toolbar mainToolbar;
    @NonNull
    public final FrameLayout mainToolbarContainer;
    @NonNull
    public final TextView mainPlanTxt;
    @NonNull
    public final ConstraintLayout mboundView15;
    @NonNull
    public final ConstraintLayout mboundView16;
    @NonNull
    public final LinearLayout mboundView17;
    @NonNull
    public final ConstraintLayout mboundView18;
    @NonNull
    public final TextView mainHelpTxt;
    @NonNull
    public final TextView mboundView20;
    @NonNull
    public final Button mboundView21;
    @NonNull
    public final RelativeLayout mboundView22;
    @NonNull
    public final TextView status1;
    @NonNull
    public final SectionTitle mboundView24;
    @NonNull
    public final RelativeLayout mboundView25;
    @NonNull
    public final RelativeLayout mboundView27;
    @NonNull
    public final RelativeLayout mboundView28;
    @NonNull
    public final ConstraintLayout mboundView3;
    @NonNull
    public final RelativeLayout mboundView30;
    @NonNull
    public final LinearLayout mboundView32;
    @NonNull
    public final TextView mboundView33;
    @NonNull
    public final LinearLayout mboundView35;
    @NonNull
    public final TextView mboundView37;
    @NonNull
    public final TextView mboundView38;
    @NonNull
    public final SectionTitle mboundView39;
    @NonNull
    public final View mboundView7;
    @NonNull
    public final LinearLayout mboundView8;
    @NonNull
    public final LinearLayout mboundView9;

    static {
        // No included layouts, so mapBindings receives null here.
        sIncludes = null;

        // Slots 40 to 53 match the casts passed to the base constructor below, so the two must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.aichejia.channel.R.id.main_appbar, 40);
        sViewsWithIds.put(com.aichejia.channel.R.id.service_status_view, 41);
        sViewsWithIds.put(androidx.work.R.id.title, 42);
        sViewsWithIds.put(com.aichejia.channel.R.id.main_scrollview, 43);
        sViewsWithIds.put(com.aichejia.channel.R.id.king_kong_fragment_container, 44);
        sViewsWithIds.put(com.aichejia.channel.R.id.main_plan_icon, 45);
        sViewsWithIds.put(com.aichejia.channel.R.id.main_plan_title, 46);
        sViewsWithIds.put(com.aichejia.channel.R.id.main_plan_desc, 47);
        sViewsWithIds.put(com.aichejia.channel.R.id.main_phone_icon, 48);
        sViewsWithIds.put(com.aichejia.channel.R.id.main_phone_title, 49);
        sViewsWithIds.put(com.aichejia.channel.R.id.main_phone_desc, 50);
        sViewsWithIds.put(com.aichejia.channel.R.id.home_banner, 51);
        sViewsWithIds.put(com.aichejia.channel.R.id.main_publicity_health, 52);
        sViewsWithIds.put(com.aichejia.channel.R.id.main_expandable_lv, 53);
    }

    /**
     * Collects the views under root into an array of 54 slots, indexed 0 to 53, then hands the
     * array to the main constructor.
     */
    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    /**
     * The 6 passed to the base class is the number of observable slots, 0 to 5, used by
     * updateRegistration and onFieldChange.
     */
    public FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match the view type found at that slot; a layout change that moves a
        // view to a different slot would fail here with a ClassCastException.
        super(bindingComponent, root, 6
                , (HomeBannerSliderView) bindings[51]
                , (FragmentContainerView) bindings[44]
                , (AppBarLayout) bindings[40]
                , (ImageView) bindings[36]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (ImageView) bindings[4]
                , (CardView) bindings[34]
                , (NestedExpandableListView) bindings[53]
                , (TextView) bindings[50]
                , (ImageView) bindings[48]
                , (LinearLayout) bindings[49]
                , (TextView) bindings[47]
                , (ImageView) bindings[45]
                , (LinearLayout) bindings[46]
                , (TextView) bindings[31]
                , (TextView) bindings[26]
                , (TextView) bindings[29]
                , (TextView) bindings[52]
                , (TextView) bindings[19]
                , (NestedScrollView) bindings[43]
                , (ServiceFeeStatusView) bindings[41]
                , (TextView) bindings[42]
        );
        // Tags are cleared on every bound view once its reference is stored.
        this.mainImage.setTag(null);
        this.mainText.setTag(null);
        this.orText.setTag(null);
        this.iconImage.setTag(null);
        this.cardView.setTag(null);
        this.viewFooterTextMonth.setTag(null);
        this.viewFooterTextState.setTag(null);
        this.viewFooterTextMoment.setTag(null);
        this.footerText.setTag(null);
        // Views kept by this class are read from the same array and cleared the same way.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.lay = (LinearLayout) bindings[11];
        this.lay.setTag(null);
        this.mainToolbar = (Toolbar) bindings[12];
        this.mainToolbar.setTag(null);
        this.mainToolbarContainer = (FrameLayout) bindings[13];
        this.mainToolbarContainer.setTag(null);
        this.mainPlanTxt = (TextView) bindings[14];
        this.mainPlanTxt.setTag(null);
        this.mboundView15 = (ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mainHelpTxt = (TextView) bindings[2];
        this.mainHelpTxt.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (Button) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.status1 = (TextView) bindings[23];
        this.status1.setTag(null);
        this.mboundView24 = (SectionTitle) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (RelativeLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (RelativeLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (RelativeLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView37 = (TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (SectionTitle) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so it can be found from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings run fills every view and registers
        // every observable.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x200 alone. Every section mask in executeBindings contains
     * 0x200, so each section runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        // Locks on this object, the same lock the setters, the change callbacks and
        // executeBindings use for mDirtyFlags.
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        // Requests the pass after the flag is written, so the pass cannot run before it sees the
        // bit.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including a bit set during a pass that
     * has already taken its snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric ID: 16 is the view model, 2 the presenter and 12 the shared
     * view model. Any other ID returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((MainFragmentViewModel) variable);
        } else if (2 == variableId) {
            setPresenter((MainFragment.ClickHandlers) variable);
        } else if (12 == variableId) {
            setSharedViewModel((SharedViewModel) variable);
        } else {
            // Unknown ID: nothing is stored or marked dirty.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x40. Masks 0x24f, 0x241, 0x242, 0x244 and 0x248 include
     * 0x40, so every view model section is recomputed and its observables are registered again.
     */
    public void setViewModel(@Nullable MainFragmentViewModel ViewModel) {
        this.mMainFragmentViewModel = ViewModel;
        // The bit is set before notifying and requesting a rebind, so the pass that follows sees
        // it.
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding under ID 16, the same ID that setVariable uses for
        // this variable.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Stores the presenter and sets 0x80. Only mask 0x280 includes that bit, so only the click
     * listener section runs again.
     */
    public void setPresenter(@Nullable MainFragment.ClickHandlers Presenter) {
        this.mFragmentListener = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Stores the shared view model and sets 0x100, which drives the vehicle section (0x310) and
     * the state section (0x320).
     */
    public void setSharedViewModel(@Nullable SharedViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Called when an observable registered in slot localFieldId changes. The slot numbers match
     * the updateRegistration calls in executeBindings: 0 vehicle count, 1 pit, 2 alpha, 3 public
     * info, 4 vehicle detail, 5 state.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on each slot always holding the type registered for it in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemCount((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelPit((ObservableField<MainPit>) object, fieldId);
            case 2:
                return onChangeViewModelAlpha((ObservableFloat) object, fieldId);
            case 3:
                return onChangeViewModelPublicInfo((ObservableField<PublicInfo>) object, fieldId);
            case 4:
                return onChangeSharedViewModelVehicleDetail((MutableLiveData<VehicleDetail>) object, fieldId);
            case 5:
                return onChangeSharedViewModelState((ObservableInt) object, fieldId);
        }
        // A slot outside 0 to 5 is ignored and reported as not handled.
        return false;
    }

    /**
     * Reacts only to fieldId 0, which data binding uses for a change to the whole value. It then
     * sets 0x1 so the next pass recomputes whether the vehicle switch is shown.
     */
    public final boolean onChangeViewModelItemCount(ObservableInt ViewModelItemCount, int fieldId) {
        // Any other fieldId returns false and leaves the flags unchanged; the same rule holds in
        // the five handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x8, which reruns the public info section and its four texts.
     */
    public final boolean onChangeViewModelPublicInfo(ObservableField<PublicInfo> ViewModelPublicInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, which reruns the pit card section: image, visibility, title and subtitle.
     */
    public final boolean onChangeViewModelPit(ObservableField<MainPit> ViewModelPit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x20, which reruns only the bindState calls on the two state-bound containers.
     */
    public final boolean onChangeSharedViewModelState(ObservableInt SharedViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x10 when the LiveData in slot 4 reports a new value, which reruns the whole vehicle
     * section.
     */
    public final boolean onChangeSharedViewModelVehicleDetail(MutableLiveData<VehicleDetail> SharedViewModelVehicleDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4, which reruns only the toolbar alpha update.
     */
    public final boolean onChangeViewModelAlpha(ObservableFloat ViewModelAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in sections. Each section's mask combines its own observable bit, its owning variable's
     * bit and 0x200. A section whose mask does not match the snapshot keeps default values and its
     * views are left untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the bits and clears them in one locked step. A change that arrives
        // during the pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Variables are read once into locals, so the whole pass works from one consistent set of
        // objects.
        MainFragmentViewModel ViewModel = mMainFragmentViewModel;
        MainFragment.ClickHandlers presenter = mFragmentListener;
        SharedViewModel SharedViewModel = mSharedViewModel;

        Media appHomePit2;
        boolean hasPit;
        float alpha;
        String publicInfoTitleText;
        String totalCarNumText;
        String mutualNumText;
        String mutualPriceSumText;
        boolean showVehicleSwitch;
        // 0x24f covers the four view model observables, the view model variable and a full
        // refresh. When none is set, the else branch below gives every value its default.
        if ((dirtyFlags & 0x24fL) != 0L) {
            // Registration runs even when the view model is null, with a null observable. Slot 0
            // then follows whichever view model is current.
            if ((dirtyFlags & 0x241L) != 0L) {
                ObservableInt itemCount = ViewModel != null ? ViewModel.vehicleCount : null;
                updateRegistration(0, itemCount);
                // The switch is shown only for more than one vehicle. A count of 1 gives false, 2
                // gives true, and a missing view model counts as 0.
                showVehicleSwitch = (itemCount != null ? itemCount.get() : 0) > 1;
            } else {
                showVehicleSwitch = false;
            }

            // Pit section. Setting the view model (0x40) reaches this point too, so replacing the
            // model re-reads the pit.
            if ((dirtyFlags & 0x242L) != 0L) {
                ObservableField<MainPit> pitField = ViewModel != null ? ViewModel.mainPit : null;
                updateRegistration(1, pitField);
                MainPit pit = pitField != null ? pitField.get() : null;
                appHomePit2 = pit != null ? pit.appHomePit2 : null;
                // A pit counts as present only when appHomePit2 is non-null; a MainPit without it
                // is treated like no pit.
                hasPit = appHomePit2 != null;
                // These extra bits decide below which pit strings are read. 0x800, 0x2000 and
                // 0x8000 enable reading subTitle, title and cover from appHomePit2.
                if (hasPit) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x2000L | 0x8000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x1000L | 0x4000L;
                }
            } else {
                appHomePit2 = null;
                hasPit = false;
            }

            // Alpha section. With no view model or no field, alpha falls back to 0.0F, and the
            // toolbar is then set fully transparent.
            if ((dirtyFlags & 0x244L) != 0L) {
                ObservableFloat alphaField = ViewModel != null ? ViewModel.titleAlpha : null;
                updateRegistration(2, alphaField);
                alpha = alphaField != null ? alphaField.get() : 0.0F;
            } else {
                alpha = 0.0F;
            }

            // Public info section. It turns the info's numbers and texts into the strings shown in
            // four TextViews.
            if ((dirtyFlags & 0x248L) != 0L) {
                ObservableField<PublicInfo> publicInfoField = ViewModel != null ? ViewModel.publicInfo : null;
                updateRegistration(3, publicInfoField);
                PublicInfo info = publicInfoField != null ? publicInfoField.get() : null;
                String infoMutualPriceSum;
                String infoTitle;
                int infoTotalCarNum;
                int infoMutualNum;
                // With no info object, the counts become 0 and so display as "0".
                if (info != null) {
                    infoMutualPriceSum = info.mutualPriceSum;
                    infoTitle = info.title;
                    infoTotalCarNum = info.total_car_num;
                    infoMutualNum = info.mutualNum;
                } else {
                    infoMutualNum = 0;
                    infoMutualPriceSum = null;
                    infoTotalCarNum = 0;
                    infoTitle = null;
                }
                // String concatenation turns each value into text, so a total_car_num of 120
                // becomes "120".
                mutualPriceSumText = "" + infoMutualPriceSum;
                // The title is wrapped between a fixed prefix and a fixed closing character; only
                // infoTitle varies.
                String titlePrefix = "\u67e5\u770b\u672c\u671f\u4e92\u52a9\u516c\u793a\uff08" + infoTitle;
                totalCarNumText = "" + infoTotalCarNum;
                mutualNumText = "" + infoMutualNum;
                publicInfoTitleText = titlePrefix + "\uff09";
            } else {
                mutualNumText = null;
                mutualPriceSumText = null;
                totalCarNumText = null;
                publicInfoTitleText = null;
            }
        } else {
            // No view model data is dirty; these defaults are never written, because every view
            // write below is guarded by a mask that would also be false.
            mutualNumText = null;
            showVehicleSwitch = false;
            alpha = 0.0F;
            mutualPriceSumText = null;
            appHomePit2 = null;
            totalCarNumText = null;
            publicInfoTitleText = null;
            hasPit = false;
        }

        OnClickListenerImpl10 mutualTitleListener;
        OnClickListenerImpl7 sectionTitleListener;
        OnClickListenerImpl3 pitListener;
        OnClickListenerImpl6 mutualStatusListener;
        OnClickListenerImpl redoListener;
        OnClickListenerImpl4 phoneListener;
        OnClickListenerImpl1 electVoucherListener;
        OnClickListenerImpl8 planListener;
        OnClickListenerImpl5 vehicleSwitchListener;
        OnClickListenerImpl2 publicInfoListener;
        OnClickListenerImpl9 vehicleListener;
        // Listeners are rebuilt only when the presenter or a full refresh is dirty, and only when
        // a presenter exists. Otherwise every listener is null, and the views below get their
        // click listeners cleared.
        if ((dirtyFlags & 0x280L) != 0L && presenter != null) {
            // Each listener object is allocated once and then re-pointed to the current presenter.
            // setValue returns the listener itself here, because presenter is non-null in this
            // branch.
            if (mOnClickListenerImpl10 == null) {
                mOnClickListenerImpl10 = new OnClickListenerImpl10();
            }
            mutualTitleListener = mOnClickListenerImpl10.setValue(presenter);
            if (mOnClickListenerImpl1 == null) {
                mOnClickListenerImpl1 = new OnClickListenerImpl1();
            }
            electVoucherListener = mOnClickListenerImpl1.setValue(presenter);
            if (mOnClickListenerImpl2 == null) {
                mOnClickListenerImpl2 = new OnClickListenerImpl2();
            }
            publicInfoListener = mOnClickListenerImpl2.setValue(presenter);
            if (mOnClickListenerImpl3 == null) {
                mOnClickListenerImpl3 = new OnClickListenerImpl3();
            }
            pitListener = mOnClickListenerImpl3.setValue(presenter);
            if (mOnClickListenerImpl4 == null) {
                mOnClickListenerImpl4 = new OnClickListenerImpl4();
            }
            phoneListener = mOnClickListenerImpl4.setValue(presenter);
            if (mOnClickListenerImpl5 == null) {
                mOnClickListenerImpl5 = new OnClickListenerImpl5();
            }
            vehicleSwitchListener = mOnClickListenerImpl5.setValue(presenter);
            if (mOnClickListenerImpl6 == null) {
                mOnClickListenerImpl6 = new OnClickListenerImpl6();
            }
            mutualStatusListener = mOnClickListenerImpl6.setValue(presenter);
            if (mOnClickListenerImpl7 == null) {
                mOnClickListenerImpl7 = new OnClickListenerImpl7();
            }
            sectionTitleListener = mOnClickListenerImpl7.setValue(presenter);
            if (mOnClickListenerImpl8 == null) {
                mOnClickListenerImpl8 = new OnClickListenerImpl8();
            }
            planListener = mOnClickListenerImpl8.setValue(presenter);
            if (mOnClickListenerImpl9 == null) {
                mOnClickListenerImpl9 = new OnClickListenerImpl9();
            }
            vehicleListener = mOnClickListenerImpl9.setValue(presenter);
            if (mOnClickListenerImpl == null) {
                mOnClickListenerImpl = new OnClickListenerImpl();
            }
            redoListener = mOnClickListenerImpl.setValue(presenter);
        } else {
            // With a null presenter, the write section at 0x280 sets a null click listener on
            // every clickable view.
            electVoucherListener = null;
            redoListener = null;
            phoneListener = null;
            mutualStatusListener = null;
            planListener = null;
            vehicleSwitchListener = null;
            sectionTitleListener = null;
            pitListener = null;
            vehicleListener = null;
            publicInfoListener = null;
            mutualTitleListener = null;
        }

        boolean noVehicle;
        VehicleDetail vehicleDetail;
        String xqTitleText;
        boolean showElectVoucher;
        String brandNameText;
        boolean stateCode22;
        String mutualMoneyText;
        boolean hasVehicle;
        int mutualStatus;
        boolean hasMutualStatus;
        String redoText;
        String xqDescText;
        boolean stateCodeAbove4;
        int state;
        // 0x330 covers vehicle detail (0x10), state (0x20), the shared view model (0x100) and a
        // full refresh.
        if ((dirtyFlags & 0x330L) != 0L) {
            // Vehicle section. All vehicle-based texts, visibilities and flags come from one
            // VehicleDetail read from the LiveData.
            if ((dirtyFlags & 0x310L) != 0L) {
                LiveData<VehicleDetail> vehicleDetailData = SharedViewModel != null ? SharedViewModel.vehicleDetail : null;
                updateLiveDataRegistration(4, vehicleDetailData);
                // A LiveData with no value yet is treated the same as a missing shared view model;
                // all fields fall back to zero or null.
                vehicleDetail = vehicleDetailData != null ? vehicleDetailData.getValue() : null;
                int isShowElectVou;
                int stateCode;
                float mutualMoney;
                if (vehicleDetail != null) {
                    mutualMoney = vehicleDetail.mutual_money;
                    isShowElectVou = vehicleDetail.is_show_elect_vou;
                    xqTitleText = vehicleDetail.getXq_title();
                    redoText = vehicleDetail.redo;
                    mutualStatus = vehicleDetail.mutual_status;
                    stateCode = vehicleDetail.state_code;
                    brandNameText = vehicleDetail.getBrande_name();
                    xqDescText = vehicleDetail.getXq_desc();
                } else {
                    isShowElectVou = 0;
                    stateCode = 0;
                    xqDescText = null;
                    xqTitleText = null;
                    redoText = null;
                    mutualStatus = 0;
                    mutualMoney = 0.0F;
                    brandNameText = null;
                }
                // String.valueOf on a float always prints a decimal point: a mutual_money of 12.5
                // shows "12.5", and the fallback 0.0F shows "0.0".
                mutualMoneyText = String.valueOf(mutualMoney);
                // The elect voucher row is shown only when is_show_elect_vou is exactly 1; 0, 2
                // and any other value hide it.
                showElectVoucher = isShowElectVou == 1;
                hasMutualStatus = mutualStatus != 0;
                // The state code drives several flags. For example, 22 gives hasVehicle true,
                // stateCodeAbove4 true and stateCode22 true. 3 gives hasVehicle true and
                // stateCodeAbove4 false. 0 gives noVehicle true and every other flag false.
                stateCodeAbove4 = stateCode > 4;
                hasVehicle = stateCode != 0;
                noVehicle = stateCode == 0;
                stateCode22 = stateCode == 22;
                // Bit 0x10000 set here is what allows license_no to be read further down; it is
                // set only when the state code is non-zero.
                if (noVehicle) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
                dirtyFlags |= stateCode22 ? 0x80000L : 0x40000L;
            } else {
                stateCode22 = false;
                stateCodeAbove4 = false;
                vehicleDetail = null;
                hasMutualStatus = false;
                xqDescText = null;
                xqTitleText = null;
                redoText = null;
                mutualStatus = 0;
                mutualMoneyText = null;
                brandNameText = null;
                hasVehicle = false;
                noVehicle = false;
                showElectVoucher = false;
            }

            // State section. The value is passed as a plain int to bindState, with 0 used when no
            // shared view model or field exists.
            if ((dirtyFlags & 0x320L) != 0L) {
                ObservableInt stateField = SharedViewModel != null ? SharedViewModel.state : null;
                updateRegistration(5, stateField);
                state = stateField != null ? stateField.get() : 0;
            } else {
                state = 0;
            }
        } else {
            mutualMoneyText = null;
            xqTitleText = null;
            redoText = null;
            stateCode22 = false;
            showElectVoucher = false;
            vehicleDetail = null;
            hasMutualStatus = false;
            hasVehicle = false;
            brandNameText = null;
            mutualStatus = 0;
            xqDescText = null;
            state = 0;
            stateCodeAbove4 = false;
            noVehicle = false;
        }

        // cover, subTitle and title are read only when the pit branch set their bits. When there
        // is no pit they stay null here and are replaced just below.
        String cover = (dirtyFlags & 0x8000L) != 0L && appHomePit2 != null ? appHomePit2.cover : null;
        // The license number is read only for a non-zero state code; for code 0, licenseText below
        // uses the fixed placeholder instead.
        String licenseNoText = (dirtyFlags & 0x10000L) != 0L && vehicleDetail != null ? vehicleDetail.license_no : null;
        String subTitle = (dirtyFlags & 0x800L) != 0L && appHomePit2 != null ? appHomePit2.subTitle : null;

        // The vehicle mask again, kept in a local because several decisions and writes below reuse
        // it.
        long vehicleDirty = dirtyFlags & 0x310L;
        // The mutual section shows for state code 22 or any non-zero mutual_status. For example,
        // code 5 with mutual_status 0 hides it.
        boolean showMutualSection = vehicleDirty != 0L && (stateCode22 || hasMutualStatus);
        String pitTitle = (dirtyFlags & 0x2000L) != 0L && appHomePit2 != null ? appHomePit2.title : null;

        // The pit mask, kept in a local because the string cleanup and the image write both depend
        // on it.
        long pitDirty = dirtyFlags & 0x242L;
        // When there is no pit, all three pit strings become empty strings before being written to
        // the image loader and the two TextViews.
        if (pitDirty != 0L) {
            if (!hasPit) {
                subTitle = "";
            }
            if (!hasPit) {
                pitTitle = "";
            }
            if (!hasPit) {
                cover = "";
            }
        } else {
            subTitle = null;
            pitTitle = null;
            cover = null;
        }
        // For state code 0 the orText view gets a fixed placeholder text; otherwise it gets
        // license_no, which may itself be null.
        String licenseText = vehicleDirty != 0L ? (noVehicle ? "\u6682\u65e0\u8f66\u8f86" : licenseNoText) : null;

        // Pit writes: the image loader gets the cover URL or an empty string, and the card's
        // visibility follows hasPit.
        if (pitDirty != 0L) {
            CommonBindingAdapter.loadImage(mainImage, cover, 0, null, null);
            CommonBindingAdapter.setVisible(cardView, hasPit);
            TextViewBindingAdapter.setText(mboundView37, pitTitle);
            TextViewBindingAdapter.setText(mboundView38, subTitle);
        }
        // Vehicle writes. Every view here is updated from the same snapshot of VehicleDetail, so
        // they never show values from two different objects.
        if (vehicleDirty != 0L) {
            TextViewBindingAdapter.setText(mainText, brandNameText);
            CommonBindingAdapter.setVisible(mainText, hasVehicle);
            TextViewBindingAdapter.setText(orText, licenseText);
            CommonBindingAdapter.setVisible(iconImage, hasVehicle);
            TextViewBindingAdapter.setText(footerText, xqTitleText);
            TextViewBindingAdapter.setText(mboundView10, mutualMoneyText);
            CommonBindingAdapter.setVisible(lay, showElectVoucher);
            CommonBindingAdapter.setVisible(mboundView17, showMutualSection);
            CommonBindingAdapter.setVisible(mboundView18, stateCode22);
            TextViewBindingAdapter.setText(mboundView20, xqDescText);
            TextViewBindingAdapter.setText(mboundView21, redoText);
            CommonBindingAdapter.setVisible(mboundView22, hasMutualStatus);
            // mutualStatus is passed as a raw int, and CommonBindingAdapter turns it into the
            // status display.
            CommonBindingAdapter.setMutualStatus(status1, mutualStatus);
            // These two views share one flag, so they appear together only for state codes above
            // 4.
            CommonBindingAdapter.setVisible(mboundView7, stateCodeAbove4);
            CommonBindingAdapter.setVisible(mboundView8, stateCodeAbove4);
        }
        // Public info writes, guarded by the same 0x248 mask as the computation, so the strings
        // are never stale defaults.
        if ((dirtyFlags & 0x248L) != 0L) {
            TextViewBindingAdapter.setText(viewFooterTextMonth, mutualPriceSumText);
            TextViewBindingAdapter.setText(viewFooterTextState, totalCarNumText);
            TextViewBindingAdapter.setText(viewFooterTextMoment, mutualNumText);
            TextViewBindingAdapter.setText(mboundView33, publicInfoTitleText);
        }
        // Both containers get the same state value on each pass, with 0 used when the shared view
        // model is absent.
        if ((dirtyFlags & 0x320L) != 0L) {
            CommonBindingAdapter.bindState(mboundView1, state);
            CommonBindingAdapter.bindState(mainToolbarContainer, state);
        }
        // Several views share one listener. mainPlanTxt and mainHelpTxt both switch vehicles,
        // mboundView3 and mboundView9 both call onOrderClick, and five views open the public info
        // handler.
        if ((dirtyFlags & 0x280L) != 0L) {
            lay.setOnClickListener(electVoucherListener);
            mainPlanTxt.setOnClickListener(vehicleSwitchListener);
            mboundView15.setOnClickListener(planListener);
            mboundView16.setOnClickListener(phoneListener);
            mainHelpTxt.setOnClickListener(vehicleSwitchListener);
            mboundView21.setOnClickListener(redoListener);
            mboundView22.setOnClickListener(mutualStatusListener);
            mboundView24.setOnClickListener(mutualTitleListener);
            mboundView25.setOnClickListener(publicInfoListener);
            mboundView27.setOnClickListener(publicInfoListener);
            mboundView28.setOnClickListener(publicInfoListener);
            mboundView3.setOnClickListener(vehicleListener);
            mboundView30.setOnClickListener(publicInfoListener);
            mboundView32.setOnClickListener(publicInfoListener);
            mboundView35.setOnClickListener(pitListener);
            mboundView39.setOnClickListener(sectionTitleListener);
            mboundView9.setOnClickListener(vehicleListener);
        }
        // The alpha write is skipped on build SDK levels below 11.
        if ((dirtyFlags & 0x244L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            mainToolbar.setAlpha(alpha);
        }
        // Both vehicle-switch texts are shown or hidden together whenever the vehicle count is
        // dirty.
        if ((dirtyFlags & 0x241L) != 0L) {
            CommonBindingAdapter.setVisible(mainPlanTxt, showVehicleSwitch);
            CommonBindingAdapter.setVisible(mainHelpTxt, showVehicleSwitch);
        }
    }

    /**
     * Forwards clicks to onVehicleStateClick of the stored presenter. The same pattern repeats in
     * the ten listener classes below, each with a different target method.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public MainFragment.ClickHandlers value;

        /**
         * Returns null for a null presenter, so a view would get no listener rather than one that
         * dereferences a null target on click.
         */
        public OnClickListenerImpl setValue(MainFragment.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Assumes value is non-null; this holds because only listeners returned from setValue with
         * a presenter are attached to views.
         */
        @Override
        public void onClick(View view) {
            value.onVehicleStateClick(view);
        }
    }

    /**
     * Attached to two views, mboundView3 and mboundView9, and forwards clicks to onOrderClick.
     */
    public static class OnClickListenerImpl9 implements View.OnClickListener {
        public MainFragment.ClickHandlers value;

        public OnClickListenerImpl9 setValue(MainFragment.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onOrderClick(view);
        }
    }

    /**
     * Attached to mboundView15 and forwards clicks to onPlanClick.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener {
        public MainFragment.ClickHandlers value;

        public OnClickListenerImpl8 setValue(MainFragment.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onPlanClick(view);
        }
    }

    /**
     * Attached to the SectionTitle mboundView39 and forwards clicks to onProblemMoreClick.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        public MainFragment.ClickHandlers value;

        public OnClickListenerImpl7 setValue(MainFragment.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onProblemMoreClick(view);
        }
    }

    /**
     * Attached to mboundView22, which is visible only when mutual_status is non-zero, and forwards
     * clicks to onRepairClick.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        public MainFragment.ClickHandlers value;

        public OnClickListenerImpl6 setValue(MainFragment.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onRepairClick(view);
        }
    }

    /**
     * Shared by mainPlanTxt and mainHelpTxt, both visible only when the vehicle count exceeds 1,
     * and forwards clicks to onSwitchVehicleClick.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        public MainFragment.ClickHandlers value;

        public OnClickListenerImpl5 setValue(MainFragment.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onSwitchVehicleClick(view);
        }
    }

    /**
     * Attached to mboundView16 and forwards clicks to onHelpClick.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        public MainFragment.ClickHandlers value;

        public OnClickListenerImpl4 setValue(MainFragment.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onHelpClick(view);
        }
    }

    /**
     * Attached to mboundView35 and forwards clicks to onBanner2Click.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        public MainFragment.ClickHandlers value;

        public OnClickListenerImpl3 setValue(MainFragment.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onBanner2Click(view);
        }
    }

    /**
     * One instance serves five views, mboundView25, 27, 28, 30 and 32, all forwarding to
     * onPublicityInfoClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        public MainFragment.ClickHandlers value;

        public OnClickListenerImpl2 setValue(MainFragment.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onPublicityInfoClick(view);
        }
    }

    /**
     * Attached to the lay row, which shows only when is_show_elect_vou is 1, and forwards clicks
     * to onCredentialsClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        public MainFragment.ClickHandlers value;

        public OnClickListenerImpl1 setValue(MainFragment.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onCredentialsClick(view);
        }
    }

    /**
     * Attached to the SectionTitle mboundView24 and forwards clicks to onPublicityClick.
     */
    public static class OnClickListenerImpl10 implements View.OnClickListener {
        public MainFragment.ClickHandlers value;

        public OnClickListenerImpl10 setValue(MainFragment.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onPublicityClick(view);
        }
    }
}
