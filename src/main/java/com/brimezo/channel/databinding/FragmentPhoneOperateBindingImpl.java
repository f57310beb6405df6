/*
 * Binds a phone-operation screen layout to a PhoneOperateViewModel, a
 * PhoneOperateFragment.ClickHandler and an included third-login layout. Setters and LiveData
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots those bits, reads only the view-model values whose bits are set, and then pushes the
 * results onto the views. Ten LiveData values are observed in registration slots 0 to 9, and each
 * slot is tied to one dirty bit; bits 0x800, 0x1000 and 0x2000 stand for the click handler, the
 * view model and a full refresh. Click listeners are small reusable stubs that forward each click
 * to the handler and then report it to the analytics auto-track helper.
 */
package com.brimezo.channel.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.brimezo.channel.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FragmentPhoneOperateBindingImpl extends FragmentPhoneOperateBinding  {

    /**
     * Layout metadata shared by every instance; mapBindings reads both tables to decide which slot
     * of the bindings array each view lands in.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The included layout is declared under the root view (binding index 0), and its binding
        // occupies slot 11 of the 15-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_third_login"},
            new int[] {11},
            new int[] {R.layout.fragment_third_login});
        // Slots 12 to 14 hold views found by their id rather than by a binding tag; the
        // constructor passes them to the superclass and does not reset their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone, 12);
        sViewsWithIds.put(R.id.auth_code, 13);
        sViewsWithIds.put(R.id.protocol_text, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds slot N of the bindings array, for a view that has bound expressions
     * but no id of its own; for example, mboundView10 is slot 10.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView10;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.view.View mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.view.View mboundView7;
    // listeners
    public OnClickListenerImpl mClickHandlerOnPrivacyClickAndroidViewViewOnClickListener;
    /**
     * Each listener field caches one stub, created lazily in executeBindings and reused on later
     * passes; setValue only swaps the handler the stub forwards to.
     */
    public OnClickListenerImpl6 mClickHandlerOnWeChatBindAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mClickHandlerOnAgreementClickAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mClickHandlerOnClearAuthCodeAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mClickHandlerOnBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mClickHandlerOnRegisterClickAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mClickHandlerOnSubmitAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's view tree and fills a 15-element array with one slot per bound
     * or id'd view, using sIncludes and sViewsWithIds, then hands the array to the constructor
     * below.
     */
    public FragmentPhoneOperateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentPhoneOperateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observable local fields: ten LiveData slots plus the included
        // binding, which onFieldChange treats as slot 10. Each cast relies on the layout placing
        // the matching view type at that slot; a mismatch throws ClassCastException here.
        super(bindingComponent, root, 11
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (com.brimezo.channel.databinding.FragmentThirdLoginBinding) bindings[11]
            );
        // Tags on bound views only serve as markers while mapBindings looks them up; once a view
        // is captured in a field, its tag is reset to null.
        this.hintText.setTag(null);
        this.clearIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.passwordToggleIcon.setTag(null);
        this.loginContainer.setTag(null);
        // Links the included binding to this one, so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.thirdLoginBinding);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Called last so every field above is set before the first pass is scheduled. It also
        // replaces the all-ones field initializer with just the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is the full-refresh bit. Every mask tested in executeBindings includes
                // it, so the next pass recomputes every value and rewrites every bound view
                // property.
                mDirtyFlags = 0x2000L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        thirdLoginBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters and executeBindings, so the 64-bit flag is never read
        // halfway through an update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs that
        // binding at the end of each pass.
        if (thirdLoginBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the notifyPropertyChanged calls in the two setters. Any other id returns
        // false, so the caller can tell that this layout has no such variable, and the value is
        // dropped.
        if (6 == variableId) {
            // A value of the wrong type throws ClassCastException here rather than being ignored.
            setClickHandler((com.brimezo.channel.ui.page.login.PhoneOperateFragment.ClickHandler) variable);
        }
        else if (50 == variableId) {
            setViewModel((com.brimezo.channel.vm.state.PhoneOperateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.brimezo.channel.ui.page.login.PhoneOperateFragment.ClickHandler ClickHandler) {
        // The field is written before the bit is set, so a pass started by requestRebind reads the
        // new handler. A null handler is allowed; the next pass then clears all seven click
        // listeners.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies property-change listeners registered on this binding; this is separate from
        // scheduling the rebind.
        notifyPropertyChanged(6);
        // requestRebind only schedules executeBindings. Several setter calls in a row are merged
        // into one pass, with their bits OR-ed together in mDirtyFlags.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brimezo.channel.vm.state.PhoneOperateViewModel ViewModel) {
        // Bit 0x1000 is part of every view-model mask (0x3001 through 0x3200), so a new view model
        // makes the next pass re-read and re-register every one of its LiveData values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Without an owner, LiveData values are still read on each pass, but their changes do not
        // trigger rebinds.
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner so that its own LiveData observers become
        // active.
        thirdLoginBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0 to 9), or 10 for the
        // included binding. Each handler ORs in the bit 1 << slot; for example, slot 6 (operate)
        // sets 0x40. Returning true tells the superclass to request a rebind.
        switch (localFieldId) {
            case 0 :
                // The cast matches the type registered in slot 0 by executeBindings, where slot 0
                // always holds the bindFailed LiveData.
                return onFlag1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onFlag2((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onFlag4((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onFlag8((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onFlag16((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onTextFlag((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onTextFlag2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onFlag80((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onFlag100((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onFlag200((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onThirdLogin((com.brimezo.channel.databinding.FragmentThirdLoginBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notice with fieldId 0, meaning the whole value changed, marks the flag. A notice for
     * any other property id returns false and causes no rebind. Every handler below repeats this
     * pattern with its own bit.
     */
    public final boolean onFlag1(androidx.lifecycle.LiveData<java.lang.Boolean> Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlag2(androidx.lifecycle.LiveData<java.lang.Boolean> Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlag4(androidx.lifecycle.LiveData<java.lang.Boolean> Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlag8(androidx.lifecycle.LiveData<java.lang.Boolean> Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlag16(androidx.lifecycle.LiveData<java.lang.Boolean> Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextFlag(androidx.lifecycle.LiveData<java.lang.String> TextFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextFlag2(androidx.lifecycle.LiveData<java.lang.String> TextFlag2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlag80(androidx.lifecycle.LiveData<java.lang.Boolean> Flag80, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlag100(androidx.lifecycle.LiveData<java.lang.Boolean> Flag100, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlag200(androidx.lifecycle.LiveData<java.lang.Boolean> Flag200, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is the included third-login binding rather than a LiveData, but the same fieldId-0
     * rule applies.
     */
    public final boolean onThirdLogin(com.brimezo.channel.databinding.FragmentThirdLoginBinding ThirdLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler and the view model are read once into locals, so the whole pass works from
        // one consistent pair.
        com.brimezo.channel.ui.page.login.PhoneOperateFragment.ClickHandler clickHandler = mClickHandler;
        com.brimezo.channel.vm.state.PhoneOperateViewModel viewModel = mViewModel;
        OnClickListenerImpl1 clickHandlerOnBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 clickHandlerOnClearAuthCodeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickHandlerOnAgreementClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl clickHandlerOnPrivacyClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 clickHandlerOnRegisterClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 clickHandlerOnWeChatBindAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 clickHandlerOnSubmitAndroidViewViewOnClickListener = null;
        // These locals keep their defaults (0, false or null) when their section is skipped. Each
        // is written to a view only under the same mask that computes it, except the listeners,
        // which stay null when the handler is null.
        int viewModelBindFailedColor = 0;
        boolean viewModelAuthCodeSentGetValue = false;
        int viewModelLoginSuccessVisibility = 0;
        Drawable viewModelAgreedDrawable = null;
        int viewModelEnabledVisibility = 0;
        java.lang.String viewModelPhoneGetValue = null;
        java.lang.String viewModelOperateSubmitText = null;
        java.lang.String viewModelOperateTitle = null;
        int viewModelOperateThirdLoginVisibility = 0;
        int viewModelOperateLoginContainerVisibility = 0;
        int viewModelBindSuccessVisibility = 0;
        boolean viewModelLoadingGetValue = false;
        int viewModelLoadingColor = 0;
        int viewModelLoginFailedColor = 0;

        // Mask 0x2800 means the click handler changed or a full refresh is due. With a null
        // handler the stubs are left untouched, and the null locals later clear all seven view
        // listeners.
        if ((dirtyFlags & 0x2800L) != 0 && clickHandler != null) {
            // listener stubs are created once and reused
            clickHandlerOnBackAndroidViewViewOnClickListener = (((mClickHandlerOnBackAndroidViewViewOnClickListener == null) ? (mClickHandlerOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnBackAndroidViewViewOnClickListener).setValue(clickHandler));
            clickHandlerOnClearAuthCodeAndroidViewViewOnClickListener = (((mClickHandlerOnClearAuthCodeAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClearAuthCodeAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickHandlerOnClearAuthCodeAndroidViewViewOnClickListener).setValue(clickHandler));
            clickHandlerOnAgreementClickAndroidViewViewOnClickListener = (((mClickHandlerOnAgreementClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnAgreementClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickHandlerOnAgreementClickAndroidViewViewOnClickListener).setValue(clickHandler));
            clickHandlerOnPrivacyClickAndroidViewViewOnClickListener = (((mClickHandlerOnPrivacyClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnPrivacyClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnPrivacyClickAndroidViewViewOnClickListener).setValue(clickHandler));
            clickHandlerOnRegisterClickAndroidViewViewOnClickListener = (((mClickHandlerOnRegisterClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnRegisterClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClickHandlerOnRegisterClickAndroidViewViewOnClickListener).setValue(clickHandler));
            clickHandlerOnWeChatBindAndroidViewViewOnClickListener = (((mClickHandlerOnWeChatBindAndroidViewViewOnClickListener == null) ? (mClickHandlerOnWeChatBindAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mClickHandlerOnWeChatBindAndroidViewViewOnClickListener).setValue(clickHandler));
            clickHandlerOnSubmitAndroidViewViewOnClickListener = (((mClickHandlerOnSubmitAndroidViewViewOnClickListener == null) ? (mClickHandlerOnSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickHandlerOnSubmitAndroidViewViewOnClickListener).setValue(clickHandler));
        }
        // 0x33ff covers the ten LiveData bits plus the view-model and full-refresh bits. When only
        // the click handler changed (0x800), every view-model read below is skipped.
        if ((dirtyFlags & 0x33ffL) != 0) {

            // Each section has the same shape. It fetches the LiveData from the view model (null
            // when there is none) and re-registers it in its slot, so only the current instance is
            // observed. It then unboxes the value with safeUnbox, which gives false for a null
            // LiveData or a null value.
            if ((dirtyFlags & 0x3001L) != 0) {
                LiveData<Boolean> viewModelBindFailed = null;
                if (viewModel != null) {
                    // read viewModel.bindFailed
                    viewModelBindFailed = viewModel.getBindFailed();
                }
                // Registering null drops the old observer in slot 0, so the LiveData of a replaced
                // view model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelBindFailed);
                boolean viewModelBindFailedGetValue = ViewDataBinding.safeUnbox(viewModelBindFailed != null ? viewModelBindFailed.getValue() : null);
                if ((dirtyFlags & 0x3001L) != 0) {
                    dirtyFlags |= viewModelBindFailedGetValue ? 0x200000L : 0x100000L;
                }
                // read viewModel.bindFailed.getValue() ? @color/brand : @color/color_26000000
                if (viewModelBindFailedGetValue) {
                    // Example: bindFailed true gives the brand color as the background of
                    // mboundView3; false, null or a missing view model gives color_26000000. The
                    // color is resolved through mboundView3's context.
                    viewModelBindFailedColor = getColorFromResource(mboundView3, R.color.brand);
                } else {
                    viewModelBindFailedColor = getColorFromResource(mboundView3, R.color.color_26000000);
                }
            }

            if ((dirtyFlags & 0x3002L) != 0) {
                LiveData<Boolean> viewModelAuthCodeSent = null;
                if (viewModel != null) {
                    // read viewModel.authCodeSent
                    viewModelAuthCodeSent = viewModel.getAuthCodeSent();
                }
                updateLiveDataRegistration(1, viewModelAuthCodeSent);
                // Kept in an outer local because it is written directly to the enabled state of
                // the submit button mboundView10.
                viewModelAuthCodeSentGetValue = ViewDataBinding.safeUnbox(viewModelAuthCodeSent != null ? viewModelAuthCodeSent.getValue() : null);
            }

            if ((dirtyFlags & 0x3004L) != 0) {
                // loginSuccess switches mboundView5 between VISIBLE and GONE, so a false or
                // missing value also removes the view from the layout.
                LiveData<Boolean> viewModelLoginSuccess = null;
                if (viewModel != null) {
                    // read viewModel.loginSuccess
                    viewModelLoginSuccess = viewModel.getLoginSuccess();
                }
                updateLiveDataRegistration(2, viewModelLoginSuccess);
                boolean viewModelLoginSuccessGetValue = ViewDataBinding.safeUnbox(viewModelLoginSuccess != null ? viewModelLoginSuccess.getValue() : null);
                if ((dirtyFlags & 0x3004L) != 0) {
                    dirtyFlags |= viewModelLoginSuccessGetValue ? 0x200000000L : 0x100000000L;
                }
                // read viewModel.loginSuccess.getValue() ? View.VISIBLE : View.GONE
                viewModelLoginSuccessVisibility = ((viewModelLoginSuccessGetValue) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x3008L) != 0) {
                // agreed picks the checked or the normal circle check-box drawable. The drawable
                // is loaded with AppCompatResources through passwordToggleIcon's context, which
                // also resolves vector drawables on older platforms.
                LiveData<Boolean> viewModelAgreed = null;
                if (viewModel != null) {
                    // read viewModel.agreed
                    viewModelAgreed = viewModel.getAgreedData();
                }
                updateLiveDataRegistration(3, viewModelAgreed);
                boolean viewModelAgreedGetValue = ViewDataBinding.safeUnbox(viewModelAgreed != null ? viewModelAgreed.getValue() : null);
                if ((dirtyFlags & 0x3008L) != 0) {
                    dirtyFlags |= viewModelAgreedGetValue ? 0x8000000L : 0x4000000L;
                }
                // read viewModel.agreed.getValue() ? @drawable/ic_circle_check_box_checked : @drawable/ic_circle_check_box_normal
                viewModelAgreedDrawable = AppCompatResources.getDrawable(passwordToggleIcon.getContext(), viewModelAgreedGetValue ? R.drawable.ic_circle_check_box_checked : R.drawable.ic_circle_check_box_normal);
            }

            if ((dirtyFlags & 0x3010L) != 0) {
                // enabled switches clearIcon between VISIBLE and INVISIBLE; INVISIBLE keeps the
                // icon's space in the layout, unlike GONE.
                LiveData<Boolean> viewModelEnabled = null;
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                }
                updateLiveDataRegistration(4, viewModelEnabled);
                boolean viewModelEnabledGetValue = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
                if ((dirtyFlags & 0x3010L) != 0) {
                    dirtyFlags |= viewModelEnabledGetValue ? 0x20000L : 0x10000L;
                }
                // read viewModel.enabled.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelEnabledVisibility = ((viewModelEnabledGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }

            if ((dirtyFlags & 0x3020L) != 0) {
                LiveData<java.lang.String> viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateLiveDataRegistration(5, viewModelPhone);
                // The phone text stays null when there is no LiveData, and setting null text
                // leaves the view empty.
                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
            }

            if ((dirtyFlags & 0x3040L) != 0) {
                LiveData<java.lang.String> viewModelOperate = null;
                if (viewModel != null) {
                    // read viewModel.operate
                    viewModelOperate = viewModel.getOperate();
                }
                updateLiveDataRegistration(6, viewModelOperate);
                // read "bind_phone".equals(viewModel.operate.getValue())
                boolean viewModelOperateEqualsBindPhone = "bind_phone".equals(viewModelOperate != null ? viewModelOperate.getValue() : null);
                if ((dirtyFlags & 0x3040L) != 0) {
                    if (viewModelOperateEqualsBindPhone) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // The strings are looked up through each view's Resources, so the current
                // configuration picks the localized text.
                viewModelOperateSubmitText = mboundView10.getResources().getString(viewModelOperateEqualsBindPhone ? R.string.phone_operate_login : R.string.phone_operate_next);
                viewModelOperateTitle = viewModelOperateEqualsBindPhone ? mboundView2.getResources().getString(R.string.phone_operate_bind_title) : mboundView2.getResources().getString(R.string.phone_operate_lor_title);
                viewModelOperateThirdLoginVisibility = ((viewModelOperateEqualsBindPhone) ? (View.GONE) : (View.VISIBLE));
                viewModelOperateLoginContainerVisibility = ((viewModelOperateEqualsBindPhone) ? (View.INVISIBLE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x3080L) != 0) {
                // bindSuccess switches mboundView4 between VISIBLE and GONE.
                LiveData<Boolean> viewModelBindSuccess = null;
                if (viewModel != null) {
                    // read viewModel.bindSuccess
                    viewModelBindSuccess = viewModel.getBindSuccess();
                }
                updateLiveDataRegistration(7, viewModelBindSuccess);
                boolean viewModelBindSuccessGetValue = ViewDataBinding.safeUnbox(viewModelBindSuccess != null ? viewModelBindSuccess.getValue() : null);
                if ((dirtyFlags & 0x3080L) != 0) {
                    dirtyFlags |= viewModelBindSuccessGetValue ? 0x80000L : 0x40000L;
                }
                // read viewModel.bindSuccess.getValue() ? View.VISIBLE : View.GONE
                viewModelBindSuccessVisibility = ((viewModelBindSuccessGetValue) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x3100L) != 0) {
                // loading drives two properties of hintText: true makes it enabled and
                // brand-colored; false or missing makes it disabled and colored with
                // color_73000000.
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(8, viewModelLoading);
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if ((dirtyFlags & 0x3100L) != 0) {
                    dirtyFlags |= viewModelLoadingGetValue ? 0x2000000L : 0x1000000L;
                }
                // read viewModel.loading.getValue() ? @color/brand : @color/color_73000000
                viewModelLoadingColor = getColorFromResource(hintText, viewModelLoadingGetValue ? R.color.brand : R.color.color_73000000);
            }

            if ((dirtyFlags & 0x3200L) != 0) {
                // loginFailed picks the background color of mboundView7 in the same way that
                // bindFailed does for mboundView3.
                LiveData<Boolean> viewModelLoginFailed = null;
                if (viewModel != null) {
                    // read viewModel.loginFailed
                    viewModelLoginFailed = viewModel.getLoginFailed();
                }
                updateLiveDataRegistration(9, viewModelLoginFailed);
                boolean viewModelLoginFailedGetValue = ViewDataBinding.safeUnbox(viewModelLoginFailed != null ? viewModelLoginFailed.getValue() : null);
                if ((dirtyFlags & 0x3200L) != 0) {
                    dirtyFlags |= viewModelLoginFailedGetValue ? 0x800000L : 0x400000L;
                }
                // read viewModel.loginFailed.getValue() ? @color/brand : @color/color_26000000
                viewModelLoginFailedColor = getColorFromResource(this.mboundView7, viewModelLoginFailedGetValue ? R.color.brand : R.color.color_26000000);
            }
        }
        // Second phase: each view property is written only when its source bit is dirty, so
        // properties whose inputs did not change are left alone.
        if ((dirtyFlags & 0x3100L) != 0) {
            this.hintText.setEnabled(viewModelLoadingGetValue);
            this.hintText.setTextColor(viewModelLoadingColor);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // Mapping of actions: agreement goes to hintText, clear auth code to clearIcon, submit
            // to mboundView10, back to mboundView4, register to mboundView5, privacy to
            // loginContainer, and WeChat bind to the included layout's click variable.
            this.hintText.setOnClickListener(clickHandlerOnAgreementClickAndroidViewViewOnClickListener);
            this.clearIcon.setOnClickListener(clickHandlerOnClearAuthCodeAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(clickHandlerOnSubmitAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(clickHandlerOnBackAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(clickHandlerOnRegisterClickAndroidViewViewOnClickListener);
            this.loginContainer.setOnClickListener(clickHandlerOnPrivacyClickAndroidViewViewOnClickListener);
            this.thirdLoginBinding.setClickWechat(clickHandlerOnWeChatBindAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // The adapter skips the write when the new text already matches the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.clearIcon.setVisibility(viewModelEnabledVisibility);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.mboundView10.setEnabled(viewModelAuthCodeSentGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelOperateSubmitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOperateTitle);
            this.loginContainer.setVisibility(viewModelOperateLoginContainerVisibility);
            // The visibility is set on the included layout's root view, so the whole included
            // block is shown or hidden.
            this.thirdLoginBinding.getRoot().setVisibility(viewModelOperateThirdLoginVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // convertColorToDrawable wraps the int color in a ColorDrawable, because setBackground
            // takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBindFailedColor));
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.mboundView4.setVisibility(viewModelBindSuccessVisibility);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.mboundView5.setVisibility(viewModelLoginSuccessVisibility);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelLoginFailedColor));
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.passwordToggleIcon, viewModelAgreedDrawable);
        }
        // Runs the included binding's pending work inside this pass, after its click variable has
        // been set above, so the new listener takes effect in the same pass.
        executeBindingsOn(thirdLoginBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler that receives the click; it is replaced on each pass through setValue.
         * A null handler makes setValue return null, so the view gets no listener and onClick
         * never runs with a null value from that pass.
         */
        public com.brimezo.channel.ui.page.login.PhoneOperateFragment.ClickHandler value;
        public OnClickListenerImpl setValue(com.brimezo.channel.ui.page.login.PhoneOperateFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The handler runs first, then the analytics helper records the click on the same
            // view; every stub below uses this order.
            this.value.onPrivacyClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        /**
         * Same stub shape; forwards to onWeChatBind and is installed as the included layout's
         * WeChat click variable.
         */
        public com.brimezo.channel.ui.page.login.PhoneOperateFragment.ClickHandler value;
        public OnClickListenerImpl6 setValue(com.brimezo.channel.ui.page.login.PhoneOperateFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onWeChatBind(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same stub shape; forwards to onAgreementClick and is installed on hintText.
         */
        public com.brimezo.channel.ui.page.login.PhoneOperateFragment.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.brimezo.channel.ui.page.login.PhoneOperateFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onAgreementClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * Same stub shape; forwards to onClearAuthCode and is installed on clearIcon.
         */
        public com.brimezo.channel.ui.page.login.PhoneOperateFragment.ClickHandler value;
        public OnClickListenerImpl4 setValue(com.brimezo.channel.ui.page.login.PhoneOperateFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onClearAuthCode(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same stub shape; forwards to onBack and is installed on mboundView4.
         */
        public com.brimezo.channel.ui.page.login.PhoneOperateFragment.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.brimezo.channel.ui.page.login.PhoneOperateFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onBack(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        /**
         * Same stub shape; forwards to onRegisterClick and is installed on mboundView5.
         */
        public com.brimezo.channel.ui.page.login.PhoneOperateFragment.ClickHandler value;
        public OnClickListenerImpl5 setValue(com.brimezo.channel.ui.page.login.PhoneOperateFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onRegisterClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Same stub shape; forwards to onSubmit and is installed on the submit button
         * mboundView10.
         */
        public com.brimezo.channel.ui.page.login.PhoneOperateFragment.ClickHandler value;
        public OnClickListenerImpl3 setValue(com.brimezo.channel.ui.page.login.PhoneOperateFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onSubmit(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bindFailed
        flag 1 (0x2L): viewModel.authCodeSent
        flag 2 (0x4L): viewModel.loginSuccess
        flag 3 (0x8L): viewModel.agreed
        flag 4 (0x10L): viewModel.enabled
        flag 5 (0x20L): viewModel.phone
        flag 6 (0x40L): viewModel.operate
        flag 7 (0x80L): viewModel.bindSuccess
        flag 8 (0x100L): viewModel.loading
        flag 9 (0x200L): viewModel.loginFailed
        flag 10 (0x400L): thirdLogin
        flag 11 (0x800L): clickHandler
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): all
        flag mapping end*/
}
