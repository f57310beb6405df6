/*
 * Keeps a login screen's seven views in step with a LoginFragmentViewModel and sends their clicks
 * to a click handler. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads only the view-model values
 * whose bits are set, re-registers observers on them and pushes the values into the views. Text
 * typed into the two EditTexts flows back into the phone and code observables through the inverse
 * listeners. Clicks reach _internalCallbackOnClick through ClickCallback source ids 1 to 4,
 * attached only when the full-rebind bit 0x400 is set, as on the first pass after construction.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimezo.channel.ui.page.mine.LoginFragment;
import com.brimezo.channel.vm.state.LoginFragmentViewModel;

import com.brimezo.channel.ui.base.binding.ClickCallback;
import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;

/**
 * Serves as its own ClickCallbackListener: each ClickCallback built in the constructor carries a
 * source id and hands its clicks back to _internalCallbackOnClick.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements ClickCallback.ClickCallbackListener {

    /**
     * Both null, so mapBindings collects no included layouts and no extra id-indexed views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * mboundView0 to mboundView6 follow binding-index order: root LinearLayout, phone EditText,
     * its clear icon, code EditText, its clear icon, send-code TextView and login Button.
     */
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final EditText mboundView1;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final EditText mboundView3;
    @NonNull
    public final ImageView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final Button mboundView6;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;
    /**
     * Click listeners created once in the constructor; the number in each name is the source id
     * that _internalCallbackOnClick switches on.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public InverseBindingListener phoneEdittextandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when the phone EditText's text changes and copies that text into the view model's
        // phone observable, the reverse of the setText binding on the same view.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhone()
            String phoneText = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            LoginFragmentViewModel viewModel = mViewModel;
            // With no view model, or no phone observable, the typed text is not stored anywhere.
            if (viewModel != null) {
                ObservableField<String> viewModelPhone1 = viewModel.getPhone();
                if (viewModelPhone1 != null) {
                    // Setting the observable sets bit 0x80 through onChangeViewModelPhone, so the
                    // next pass writes the same text back; the round trip ends there because the
                    // adapter's setText leaves the view alone when the text is unchanged.
                    viewModelPhone1.set(phoneText);
                }
            }
        }
    };
    /**
     * Same as the phone listener but for the code EditText (mboundView3) and the view model's code
     * observable, whose change sets bit 0x4.
     */
    public InverseBindingListener vcodeEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCode()
            String codeText = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            LoginFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCode1 = viewModel.getCode();
                if (viewModelCode1 != null) {
                    viewModelCode1.set(codeText);
                }
            }
        }
    };
    // Bits 0-7: observed view model fields, bit 8: view model, bit 9: click handler, bit 10: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Watchers attached in the last pass, kept so the next pass can remove them before adding the
     * new ones; without them, replacing the view model would leave the old model's watcher on the
     * EditText as well.
     */
    private LoginFragmentViewModel.PhoneTextWatcher mOldViewModelPhoneWatcher;
    private LoginFragmentViewModel.CodeTextWatcher mOldViewModelCodeWatcher;

    /**
     * Collects the seven views under root into an array indexed by binding index, then delegates
     * to the array constructor.
     */
    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching localFieldId 0 to 7 in onFieldChange
        // and dirty bits 0x1 to 0x80.
        super(bindingComponent, root, 8);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallback(this, 4);
        // Source ids 1 to 4 go to the phone clear icon, code clear icon, send-code text and login
        // button, as wired in executeBindings.
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        // Called last, so the first pass sees every view and listener field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the whole value, including the initial -1L, with 0x400; that bit is
                // in every mask in executeBindings, so the next pass refreshes every view and
                // attaches every listener.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit is waiting, even the click-handler bit alone, which executeBindings then
     * clears without touching a view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for setting a variable by id: 51 goes to setViewModel, 6 to setClickHandler, and
     * any other id returns false so the caller knows this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setViewModel((LoginFragmentViewModel) variable);
        }
        else if (6 == variableId) {
            setClickHandler((LoginFragment.LoginClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x100, which is in every view-model mask, so the next pass rereads all eight
     * observables from the new model, moves the observer registrations to them and swaps the
     * watchers and focus listeners.
     */
    public void setViewModel(@Nullable LoginFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * Sets bit 0x200, which no mask in executeBindings includes, so a new handler changes no view;
     * clicks still use it because _internalCallbackOnClick reads mClickHandler at the moment of
     * each click.
     */
    public void setClickHandler(@Nullable LoginFragment.LoginClickProxy ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration changes; localFieldId is its
     * slot: 0 code clear visibility, 1 phone color, 2 code, 3 phone clear visibility, 4 send-code
     * text, 5 can-login, 6 login enabled, 7 phone.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeClearVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneClearVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelSendCodeText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelCanLogin((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelLoginEnabled((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    /**
     * Each of these methods sets bit 1 << slot (here slot 0, bit 0x1) only when fieldId is 0, the
     * id sent when the whole value changes, and returns true so a rebind follows; any other
     * fieldId leaves the flags alone and returns false.
     */
    public final boolean onChangeViewModelCodeClearVisibility(ObservableInt ViewModelCodeClearVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhoneColor(ObservableInt ViewModelPhoneColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhoneClearVisibility(ObservableInt ViewModelPhoneClearVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSendCodeText(ObservableField<String> ViewModelSendCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCanLogin(ObservableBoolean ViewModelCanLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoginEnabled(ObservableBoolean ViewModelLoginEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each view update is guarded by a mask made of its own bit plus 0x100 (view model replaced)
     * and 0x400 (full rebind); for example a phone change (0x80) matches only 0x5ff and 0x580, so
     * only the phone EditText's text is rewritten.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginFragmentViewModel viewModel = mViewModel;
        // Defaults used when the view model or an observable is null: visibility 0 (View.VISIBLE),
        // null text and false; with no view model both clear icons show and the send-code text and
        // login button are disabled.
        int viewModelCodeClearVisibilityGet = 0;
        int viewModelPhoneColorGet = 0;
        String viewModelCodeGet = null;
        int viewModelPhoneClearVisibilityGet = 0;
        String viewModelSendCodeTextGet = null;
        LoginFragmentViewModel.PhoneTextWatcher viewModelPhoneWatcher = null;
        LoginFragmentViewModel.PhoneFocusListener viewModelPhoneFocusListener = null;
        LoginFragmentViewModel.CodeTextWatcher viewModelCodeWatcher = null;
        LoginFragmentViewModel.CodeFocusListener viewModelCodeFocusListener = null;
        boolean viewModelCanLoginGet = false;
        boolean viewModelLoginEnabledGet = false;
        String viewModelPhoneGet = null;

        // 0x5ff covers bits 0 to 8 and bit 10 but not bit 9, so a pass caused only by a
        // click-handler change skips every view-model read.
        if ((dirtyFlags & 0x5ffL) != 0) {
            if ((dirtyFlags & 0x501L) != 0) {
                ObservableInt viewModelCodeClearVisibility = null;
                if (viewModel != null) {
                    // read viewModel.codeClearVisibility
                    viewModelCodeClearVisibility = viewModel.getCodeClearVisibility();
                }
                // Called even with null, which drops the slot's observer from any earlier
                // observable; a later change on the one registered here comes back through
                // onFieldChange as slot 0.
                updateRegistration(0, viewModelCodeClearVisibility);
                if (viewModelCodeClearVisibility != null) {
                    viewModelCodeClearVisibilityGet = viewModelCodeClearVisibility.get();
                }
            }
            if ((dirtyFlags & 0x502L) != 0) {
                ObservableInt viewModelPhoneColor = null;
                if (viewModel != null) {
                    // read viewModel.phoneColor
                    viewModelPhoneColor = viewModel.getPhoneColor();
                }
                updateRegistration(1, viewModelPhoneColor);
                if (viewModelPhoneColor != null) {
                    viewModelPhoneColorGet = viewModelPhoneColor.get();
                }
            }
            if ((dirtyFlags & 0x504L) != 0) {
                ObservableField<String> viewModelCode = null;
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                updateRegistration(2, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x508L) != 0) {
                ObservableInt viewModelPhoneClearVisibility = null;
                if (viewModel != null) {
                    // read viewModel.phoneClearVisibility
                    viewModelPhoneClearVisibility = viewModel.getPhoneClearVisibility();
                }
                updateRegistration(3, viewModelPhoneClearVisibility);
                if (viewModelPhoneClearVisibility != null) {
                    viewModelPhoneClearVisibilityGet = viewModelPhoneClearVisibility.get();
                }
            }
            if ((dirtyFlags & 0x510L) != 0) {
                ObservableField<String> viewModelSendCodeText = null;
                if (viewModel != null) {
                    // read viewModel.sendCodeText
                    viewModelSendCodeText = viewModel.getSendCodeText();
                }
                updateRegistration(4, viewModelSendCodeText);
                if (viewModelSendCodeText != null) {
                    viewModelSendCodeTextGet = viewModelSendCodeText.get();
                }
            }
            // Watchers and focus listeners are not observables, so they are fetched only when the
            // view model is replaced or a full rebind runs, and stay null when there is no view
            // model.
            if ((dirtyFlags & 0x500L) != 0 && viewModel != null) {
                viewModelPhoneWatcher = viewModel.getPhoneWatcher();
                viewModelPhoneFocusListener = viewModel.getPhoneFocusListener();
                viewModelCodeWatcher = viewModel.getCodeWatcher();
                viewModelCodeFocusListener = viewModel.getCodeFocusListener();
            }
            if ((dirtyFlags & 0x520L) != 0) {
                ObservableBoolean viewModelCanLogin = null;
                if (viewModel != null) {
                    // read viewModel.canLogin
                    viewModelCanLogin = viewModel.getCanLogin();
                }
                updateRegistration(5, viewModelCanLogin);
                if (viewModelCanLogin != null) {
                    viewModelCanLoginGet = viewModelCanLogin.get();
                }
            }
            if ((dirtyFlags & 0x540L) != 0) {
                ObservableBoolean viewModelLoginEnabled = null;
                if (viewModel != null) {
                    // read viewModel.loginEnabled
                    viewModelLoginEnabled = viewModel.getLoginEnabled();
                }
                updateRegistration(6, viewModelLoginEnabled);
                if (viewModelLoginEnabled != null) {
                    viewModelLoginEnabledGet = viewModelLoginEnabled.get();
                }
            }
            if ((dirtyFlags & 0x580L) != 0) {
                ObservableField<String> viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(7, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
        }
        if ((dirtyFlags & 0x580L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGet);
        }
        // Removing the previous watcher first stops the old view model's watcher from staying
        // attached next to the new one; the inverse-text listener added under 0x400 is separate
        // from these.
        if ((dirtyFlags & 0x500L) != 0) {
            this.mboundView1.removeTextChangedListener(mOldViewModelPhoneWatcher);
            this.mboundView1.addTextChangedListener(viewModelPhoneWatcher);
            mOldViewModelPhoneWatcher = viewModelPhoneWatcher;
            this.mboundView1.setOnFocusChangeListener(viewModelPhoneFocusListener);
            this.mboundView3.removeTextChangedListener(mOldViewModelCodeWatcher);
            this.mboundView3.addTextChangedListener(viewModelCodeWatcher);
            mOldViewModelCodeWatcher = viewModelCodeWatcher;
            this.mboundView3.setOnFocusChangeListener(viewModelCodeFocusListener);
        }
        // Only a full rebind attaches the inverse text listeners and the four click callbacks;
        // they read mViewModel and mClickHandler when they fire, so replacing either needs no
        // reattachment.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneEdittextandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, vcodeEdittextandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            // The view model's int goes straight to setVisibility, so it is expected to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView2.setVisibility(viewModelPhoneClearVisibilityGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            this.mboundView4.setVisibility(viewModelCodeClearVisibilityGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            // The send-code text's color comes from phoneColor (slot 1), not from a field of its
            // own.
            CommonBindingAdapter.textColor(this.mboundView5, viewModelPhoneColorGet);
        }
        // The send-code text is enabled by loginEnabled (slot 6), while the login button below
        // follows canLogin (slot 5).
        if ((dirtyFlags & 0x540L) != 0) {
            this.mboundView5.setEnabled(viewModelLoginEnabledGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelSendCodeTextGet);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            this.mboundView6.setEnabled(viewModelCanLoginGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        LoginFragmentViewModel viewModel = mViewModel;
        // Reads both fields once per click: sources 1 and 2 call the view model's clear methods, 3
        // and 4 go to the click handler, and a null target makes the click do nothing.
        LoginFragment.LoginClickProxy clickHandler = mClickHandler;

        switch(sourceId) {
            case 4: {
                if (clickHandler != null) {
                    clickHandler.onLoginClick();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.clearCode();
                }
                break;
            }
            case 3: {
                if (clickHandler != null) {
                    clickHandler.onSendVcodeClick();
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.clearPhone();
                }
                break;
            }
        }
    }
}
