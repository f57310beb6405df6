/*
 * Connects a twelve-view test layout to a DebugMenu handler so that eight buttons and the
 * inherited submitButton each call one DebugMenu method when clicked. setListener stores the
 * handler and sets dirty bit 0x2, and invalidateAll sets 0x4. executeBindings reads and clears
 * mDirtyFlags under the instance lock, and when either bit is set it attaches or clears the click
 * listeners. Each button gets its own small listener class, created once and reused across
 * rebinds, which forwards the click to the DebugMenu and then reports it through
 * SensorsDataAutoTrackHelper. The root layout, toolbar and text input carry no expressions and are
 * only cast and handed to the parent binding.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityTestBindingImpl extends ActivityTestBinding  {

    /**
     * No included sub-layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views listed here have no binding expressions, so mapBindings finds them by id and stores
     * them at the given slot: the toolbar at 10 and input_url at 11. Slots 0 to 9 are left for the
     * views the layout marks for binding.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap  = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar,10);
        viewIdMap.put(R.id.input_url,11);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    /**
     * Buttons from slots 2 to 9. In executeBindings each one receives its own DebugMenu action
     * listener, in the same slot order as the listener fields below.
     */
    public final AppCompatButton mboundView2;
    public final AppCompatButton mboundView3;
    public final AppCompatButton mboundView4;
    public final AppCompatButton mboundView5;
    public final AppCompatButton mboundView6;
    public final AppCompatButton mboundView7;
    public final AppCompatButton mboundView8;
    public final AppCompatButton mboundView9;
    // listeners
    public OnClickListenerImpl mTestActionsOpenDevBridgePageAndroidViewViewOnClickListener;
    /**
     * Cached listener instances, one per action. Each is created on the first bind that has a
     * non-null DebugMenu; after that only its target is replaced, so a button keeps the same
     * listener object across rebinds.
     */
    public OnClickListenerImpl1 mTestActionsOpenBridgePageAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mTestActionsOpenWeChatPayAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mTestActionsOpenUdeskChatAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mTestActionsLoginWithWeChatAndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mTestActionsOpenTypedUrlAndroidViewViewOnClickListener;
    public OnClickListenerImpl6 mTestActionsOpenTestingPageAndroidViewViewOnClickListener;
    public OnClickListenerImpl7 mTestActionsOpenUniMiniProgramAndroidViewViewOnClickListener;
    public OnClickListenerImpl8 mTestActionsOpenReportPageAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated hierarchy and returns an array of 12 views indexed by slot.
     * The second constructor then casts each slot to its expected type.
     */
    public ActivityTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }
    /**
     * Slot layout: 0 is the root LinearLayout, 1 a button handed to the parent, 2 to 9 the other
     * buttons, 10 the toolbar and 11 the text input. A view of an unexpected type in any slot
     * makes its cast throw ClassCastException.
     */
    public ActivityTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[11]
                , (AppCompatButton) bindings[1]
                , (Toolbar) bindings[10]
        );
        // Clears the tag each bound view carried in the layout, which mapBindings used to find it,
        // leaving the tag free for other use.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatButton) bindings[9];
        this.mboundView9.setTag(null);
        this.submitButton.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The field initializer has already run after the super call and set every bit. This call
        // narrows the flags to 0x4 and asks for the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. executeBindings tests it with the 0x6 mask, together
                // with the listener bit 0x2.
                mDirtyFlags = 0x4L;
        }
        // Asks for executeBindings to run; the flags set above tell it what to refresh.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones initial value. The read is done
        // under the lock so it sees writes made by setListener and executeBindings.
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
        // 51 and 6 are the only ids accepted. Any other id leaves the binding untouched and
        // returns false, so the caller knows it was not applied.
        if (51 == variableId) {
            setViewModel((com.brimezo.channel.vm.state.TestActivityViewModel) variable);
        }
        else if (6 == variableId) {
            setListener((com.brimezo.channel.ui.page.test.TestActivity.DebugMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimezo.channel.vm.state.TestActivityViewModel ViewModel) {
    }
    public void setListener(@Nullable com.brimezo.channel.ui.page.test.TestActivity.DebugMenu Listener) {
        // The handler is stored before the locked flag update. A later executeBindings that takes
        // the lock and sees the bit therefore also sees the new handler.
        this.mTestActions = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of id 6, the same id that setVariable routes to this setter.
        notifyPropertyChanged(6);
        // Schedules a rebind so the new handler reaches the buttons without waiting for another
        // change.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so there is never an observed field change
        // to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and clears them in one locked step. A setListener call that arrives
        // mid-bind sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null so that, when no handler is set, the buttons below receive null and
        // lose their click listeners.
        OnClickListenerImpl mTestActionsOpenDevBridgePageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 mTestActionsOpenBridgePageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 mTestActionsOpenWeChatPayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 mTestActionsOpenUdeskChatAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 mTestActionsLoginWithWeChatAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 mTestActionsOpenTypedUrlAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 mTestActionsOpenTestingPageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 mTestActionsOpenUniMiniProgramAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 mTestActionsOpenReportPageAndroidViewViewOnClickListener = null;

        // field mTestActions
        com.brimezo.channel.ui.page.test.TestActivity.DebugMenu testActions = mTestActions;


        // Runs when the listener bit 0x2 or the full-rebind bit 0x4 is set. For example, after
        // setListener alone the flags are 0x2, and 0x2 & 0x6 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null handler every local stays null. With a handler, each cached listener
                // is created on first use, pointed at the handler through setValue, and reused on
                // later passes.
                if (testActions != null) {
                    // read mTestActions::OpenDevBridgePage
                    mTestActionsOpenDevBridgePageAndroidViewViewOnClickListener = (((this.mTestActionsOpenDevBridgePageAndroidViewViewOnClickListener == null) ? (this.mTestActionsOpenDevBridgePageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mTestActionsOpenDevBridgePageAndroidViewViewOnClickListener).setValue(testActions));
                    // read mTestActions::OpenBridgePage
                    mTestActionsOpenBridgePageAndroidViewViewOnClickListener = (((this.mTestActionsOpenBridgePageAndroidViewViewOnClickListener == null) ? (this.mTestActionsOpenBridgePageAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : this.mTestActionsOpenBridgePageAndroidViewViewOnClickListener).setValue(testActions));
                    // read mTestActions::OpenWeChatPay
                    mTestActionsOpenWeChatPayAndroidViewViewOnClickListener = (((this.mTestActionsOpenWeChatPayAndroidViewViewOnClickListener == null) ? (this.mTestActionsOpenWeChatPayAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : this.mTestActionsOpenWeChatPayAndroidViewViewOnClickListener).setValue(testActions));
                    // read mTestActions::OpenUdeskChat
                    mTestActionsOpenUdeskChatAndroidViewViewOnClickListener = (((this.mTestActionsOpenUdeskChatAndroidViewViewOnClickListener == null) ? (this.mTestActionsOpenUdeskChatAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : this.mTestActionsOpenUdeskChatAndroidViewViewOnClickListener).setValue(testActions));
                    // read mTestActions::LoginWithWeChat
                    mTestActionsLoginWithWeChatAndroidViewViewOnClickListener = (((this.mTestActionsLoginWithWeChatAndroidViewViewOnClickListener == null) ? (this.mTestActionsLoginWithWeChatAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : this.mTestActionsLoginWithWeChatAndroidViewViewOnClickListener).setValue(testActions));
                    // read mTestActions::OpenTypedUrl
                    mTestActionsOpenTypedUrlAndroidViewViewOnClickListener = (((this.mTestActionsOpenTypedUrlAndroidViewViewOnClickListener == null) ? (this.mTestActionsOpenTypedUrlAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : this.mTestActionsOpenTypedUrlAndroidViewViewOnClickListener).setValue(testActions));
                    // read mTestActions::OpenTestingPage
                    mTestActionsOpenTestingPageAndroidViewViewOnClickListener = (((this.mTestActionsOpenTestingPageAndroidViewViewOnClickListener == null) ? (this.mTestActionsOpenTestingPageAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : this.mTestActionsOpenTestingPageAndroidViewViewOnClickListener).setValue(testActions));
                    // read mTestActions::OpenUniMiniProgram
                    mTestActionsOpenUniMiniProgramAndroidViewViewOnClickListener = (((this.mTestActionsOpenUniMiniProgramAndroidViewViewOnClickListener == null) ? (this.mTestActionsOpenUniMiniProgramAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : this.mTestActionsOpenUniMiniProgramAndroidViewViewOnClickListener).setValue(testActions));
                    // read mTestActions::OpenReportPage
                    mTestActionsOpenReportPageAndroidViewViewOnClickListener = (((this.mTestActionsOpenReportPageAndroidViewViewOnClickListener == null) ? (this.mTestActionsOpenReportPageAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : this.mTestActionsOpenReportPageAndroidViewViewOnClickListener).setValue(testActions));
                }
        }
        // Uses the same test as above, so listeners are reassigned only when they may have
        // changed. A pass with neither bit set leaves the existing listeners in place.
        if ((dirtyFlags & 0x6L) != 0) {

            // The button in slot 2 calls openDevBridgePage. The following lines pair slots 3 to 9
            // with the remaining actions in the same order the listeners were prepared.
            this.mboundView2.setOnClickListener(mTestActionsOpenDevBridgePageAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(mTestActionsOpenBridgePageAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(mTestActionsOpenWeChatPayAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(mTestActionsOpenUdeskChatAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(mTestActionsLoginWithWeChatAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(mTestActionsOpenTypedUrlAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(mTestActionsOpenTestingPageAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(mTestActionsOpenUniMiniProgramAndroidViewViewOnClickListener);
            // The inherited submitButton is wired to openReportPage.
            this.submitButton.setOnClickListener(mTestActionsOpenReportPageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The DebugMenu that clicks go to; setValue replaces it in place on each rebind.
         */
        public com.brimezo.channel.ui.page.test.TestActivity.DebugMenu value;
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Forwards first and then tracks, so if the DebugMenu method throws, the click is not
            // tracked.
            value.openDevBridgePage(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        /**
         * Returns null for a null handler, so the result can be passed straight to
         * setOnClickListener to clear it. executeBindings only calls it with a non-null handler.
         */
        public OnClickListenerImpl setValue(com.brimezo.channel.ui.page.test.TestActivity.DebugMenu value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same forwarding pattern, to openBridgePage, for the button in slot 3.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.test.TestActivity.DebugMenu value;
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            value.openBridgePage(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        public OnClickListenerImpl1 setValue(com.brimezo.channel.ui.page.test.TestActivity.DebugMenu value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same forwarding pattern, for the button in slot 4.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.test.TestActivity.DebugMenu value;
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            value.openWeChatPay(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        public OnClickListenerImpl2 setValue(com.brimezo.channel.ui.page.test.TestActivity.DebugMenu value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same forwarding pattern, for the button in slot 5.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.test.TestActivity.DebugMenu value;
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            value.openUdeskChat(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        public OnClickListenerImpl3 setValue(com.brimezo.channel.ui.page.test.TestActivity.DebugMenu value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same forwarding pattern, for the button in slot 6.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.test.TestActivity.DebugMenu value;
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            value.loginWithWeChat(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        public OnClickListenerImpl4 setValue(com.brimezo.channel.ui.page.test.TestActivity.DebugMenu value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same forwarding pattern, to openTypedUrl, for the button in slot 7.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.test.TestActivity.DebugMenu value;
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            value.openTypedUrl(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        public OnClickListenerImpl5 setValue(com.brimezo.channel.ui.page.test.TestActivity.DebugMenu value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same forwarding pattern, to openTestingPage, for the button in slot 8.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.test.TestActivity.DebugMenu value;
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            value.openTestingPage(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        public OnClickListenerImpl6 setValue(com.brimezo.channel.ui.page.test.TestActivity.DebugMenu value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same forwarding pattern, for the button in slot 9.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.test.TestActivity.DebugMenu value;
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            value.openUniMiniProgram(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        public OnClickListenerImpl7 setValue(com.brimezo.channel.ui.page.test.TestActivity.DebugMenu value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same forwarding pattern, to openReportPage, used only by submitButton.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.test.TestActivity.DebugMenu value;
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            value.openReportPage(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        public OnClickListenerImpl8 setValue(com.brimezo.channel.ui.page.test.TestActivity.DebugMenu value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
