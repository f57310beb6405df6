/*
 * Wires the back image and the contact button of the bind-WeChat layout to a ButtonHandler.
 * setHandler, or setVariable with id 6, stores the handler, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then copies and clears the flags under the lock; when the handler bit or
 * the full-rebind bit is set, it pushes click listeners onto the two views. Two small listener
 * classes hold the handler, forward clicks to onBackClick or onContactClick, and then report each
 * click to the analytics helper. The listener objects are cached in fields, so every rebind after
 * the first reuses the same instances.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FragmentBindWeChatBindingImpl extends FragmentBindWeChatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final ImageView backImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton contactButton;
    // listeners
    public com.brimezo.channel.databinding.FragmentBindWeChatBindingImpl.ConfirmClickListener mHandlerOnBackClickAndroidViewViewOnClickListener;
    /**
     * Cached listener that forwards to handler.onContactClick; like the one above, it is made once
     * and then only has its handler swapped.
     */
    public com.brimezo.channel.databinding.FragmentBindWeChatBindingImpl.CancelClickListener mHandlerOnContactClickAndroidViewViewOnClickListener;

    public FragmentBindWeChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root layout at 0, the back image at 1 and the contact button at 2;
        // no id table is needed to find them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentBindWeChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag reset to null right after it is taken from the array.
        this.rootLayout.setTag(null);
        this.backImageView = (ImageView) bindings[1];
        this.backImageView.setTag(null);
        this.contactButton = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.contactButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and the 0x3 mask in executeBindings includes it, so
                // the first pass sets the click listeners even if setHandler was never called;
                // they are null then.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is routed to setHandler, and any other id returns false so the caller knows this
        // binding has no such variable.
        if (6 == variableId) {
            setHandler((com.brimezo.channel.ui.page.login.BindWeChatFragment.ButtonHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.brimezo.channel.ui.page.login.BindWeChatFragment.ButtonHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // OR-ing keeps the full-rebind bit if it is still pending, so an early setHandler
            // doesn't cancel the full first pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 6 are told first, then a rebind is scheduled so the new handler
        // reaches the views.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setHandler during the pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimezo.channel.ui.page.login.BindWeChatFragment.ButtonHandler handler = mHandler;
        com.brimezo.channel.databinding.FragmentBindWeChatBindingImpl.ConfirmClickListener handlerOnBackClickAndroidViewViewOnClickListener = null;
        com.brimezo.channel.databinding.FragmentBindWeChatBindingImpl.CancelClickListener handlerOnContactClickAndroidViewViewOnClickListener = null;
        // Listeners are built only when a relevant bit is set and a handler exists; with a null
        // handler both stay null, and the views end up with no click listener.
        boolean handlerNonNull = (dirtyFlags & 0x3L) != 0 && handler != null;

        if (handlerNonNull) {
            // reuse the cached listener instances, creating them on first use
            handlerOnBackClickAndroidViewViewOnClickListener = this.mHandlerOnBackClickAndroidViewViewOnClickListener;
            if (handlerOnBackClickAndroidViewViewOnClickListener == null) {
                handlerOnBackClickAndroidViewViewOnClickListener = new ConfirmClickListener();
                this.mHandlerOnBackClickAndroidViewViewOnClickListener = handlerOnBackClickAndroidViewViewOnClickListener;
            }
            // setValue returns the same cached object for a non-null handler, so with handler H
            // the listener now holds H and is installed; a null handler would yield null here.
            handlerOnBackClickAndroidViewViewOnClickListener = handlerOnBackClickAndroidViewViewOnClickListener.setValue(handler);
            handlerOnContactClickAndroidViewViewOnClickListener = this.mHandlerOnContactClickAndroidViewViewOnClickListener;
            if (handlerOnContactClickAndroidViewViewOnClickListener == null) {
                handlerOnContactClickAndroidViewViewOnClickListener = new CancelClickListener();
                this.mHandlerOnContactClickAndroidViewViewOnClickListener = handlerOnContactClickAndroidViewViewOnClickListener;
            }
            handlerOnContactClickAndroidViewViewOnClickListener = handlerOnContactClickAndroidViewViewOnClickListener.setValue(handler);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are always updated together, because the handler bit and the full-rebind
            // bit cover both listeners.
            this.backImageView.setOnClickListener(handlerOnBackClickAndroidViewViewOnClickListener);
            this.contactButton.setOnClickListener(handlerOnContactClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to; executeBindings replaces it on each pass
         * through setValue.
         */
        public com.brimezo.channel.ui.page.login.BindWeChatFragment.ButtonHandler value;
        public ConfirmClickListener setValue(com.brimezo.channel.ui.page.login.BindWeChatFragment.ButtonHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings install no listener at all,
            // so through this path onClick is never reached with a null value.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            // The handler runs first, and the click is reported to the analytics helper only after
            // it returns.
            this.value.onBackClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    public static class CancelClickListener implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.login.BindWeChatFragment.ButtonHandler value;
        public CancelClickListener setValue(com.brimezo.channel.ui.page.login.BindWeChatFragment.ButtonHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            // Same order as the back listener: onContactClick first, then the analytics report.
            this.value.onContactClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
