/*
 * Binds the sign success dialog from three inputs, a callback, a count and optional media, each
 * with its own dirty bit. executeBindings snapshots and clears the bits, then builds cached click
 * listeners around the callback and formats the count into the subtitle. It also picks short or
 * long background and button drawables depending on whether media is present, showing the media
 * cover only when it is. Listener, text and media work are each gated by a mask of their own bit
 * plus the invalidate bit, so a change to one input redraws only its views.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.data.model.common.Media;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;
import ui.PrizeDialog;

public class DialogSignSuccessBindingImpl extends DialogSignSuccessBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    @NonNull
    public final android.widget.FrameLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    // listeners
    public DismissClickListenerAndroidViewViewOnClickListener mCallDismissCallbackOnDismissAndroidViewViewOnClickListener;
    /**
     * Both listener fields start null and are created on the first pass with a non-null handler,
     * then reused and rebound on later passes.
     */
    public OpenClickListenerAndroidViewViewOnClickListener mCallOpenCallbackOnOpenAndroidViewViewOnClickListener;

    public DialogSignSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root layout in slot 0 and the six bound child views in slots 1 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogSignSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate bit 0x8, which every mask in executeBindings includes,
        // so the first pass sets listeners, subtitle and media-dependent views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Dispatches known variable ids to the matching setter and returns false for any other id,
        // leaving all state untouched.
        if (34 == variableId) {
            setCount((Integer) variable);
        }
        else if (16 == variableId) {
            setMedia((Media) variable);
        }
        else if (8 == variableId) {
            setHandler((PrizeDialog.SignSuccessCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            // Count owns bit 0x2, media 0x4 and the handler 0x1, so each setter wakes only the
            // block whose mask contains its bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setMedia(@Nullable Media Media) {
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable PrizeDialog.SignSuccessCallback Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Reading and zeroing the shared flags together under the lock keeps a concurrent
            // setter's bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer count = mCount;
        java.lang.String countMboundView4AndroidStringDialogSignSuccessSubtitleNumberInvokeCount = null;
        PrizeDialog.SignSuccessCallback handler = mHandler;
        Media media = mMedia;
        android.graphics.drawable.Drawable mboundView3AndroidDrawableSignSuccessShortWhiteBgMboundView3AndroidDrawableSignSuccessLongWhiteBg = null;
        java.lang.String mediaCover = null;
        android.view.View.OnClickListener callOpenCallbackOnOpenAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener callDismissCallbackOnDismissAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable mboundView6AndroidDrawableSignSuccessButtonKnowMboundView6AndroidDrawableSignSuccessButtonBrowse = null;
        // Both flags start false and are only read in blocks gated by the same mask 0xc that
        // assigns them.
        boolean mediaIsNull = false;
        boolean mediaIsNotNull = false;
        android.graphics.drawable.Drawable mboundView2AndroidDrawableSignSuccessShortBgMboundView2AndroidDrawableSignSuccessLongBg = null;

        // Mask 0x9 is the handler bit 0x1 plus invalidate 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
                // When the handler is null both locals stay null, so the later setOnClickListener
                // calls clear the click targets rather than keep listeners bound to an old
                // handler.
                if (handler != null) {
                    // reuse the cached listener instances, bound to the current handler
                    callDismissCallbackOnDismissAndroidViewViewOnClickListener = (((mCallDismissCallbackOnDismissAndroidViewViewOnClickListener == null) ? (mCallDismissCallbackOnDismissAndroidViewViewOnClickListener = new DismissClickListenerAndroidViewViewOnClickListener()) : mCallDismissCallbackOnDismissAndroidViewViewOnClickListener).setValue(handler));
                    callOpenCallbackOnOpenAndroidViewViewOnClickListener = (((mCallOpenCallbackOnOpenAndroidViewViewOnClickListener == null) ? (mCallOpenCallbackOnOpenAndroidViewViewOnClickListener = new OpenClickListenerAndroidViewViewOnClickListener()) : mCallOpenCallbackOnOpenAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // The count is passed as the format argument of
                // dialog_sign_success_subtitle_number, so the subtitle is rebuilt whenever the
                // count bit or invalidate is set (mask 0xa).
                countMboundView4AndroidStringDialogSignSuccessSubtitleNumberInvokeCount = mboundView4.getResources().getString(R.string.dialog_sign_success_subtitle_number, count);
        }
        // Mask 0xc is the media bit 0x4 plus invalidate; one null test here drives the
        // backgrounds, the button drawable, the visibility and the cover.
        if ((dirtyFlags & 0xcL) != 0) {
                // read media == null
                mediaIsNull = (media) == (null);
                // read media != null
                mediaIsNotNull = !mediaIsNull;
            // The branch bits go into the local copy only, so they neither change mDirtyFlags nor
            // cause another rebind.
            if((dirtyFlags & 0xcL) != 0) {
                if(mediaIsNull) {
                        dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                }
            }
                // The cover stays null when media is null, and that null is still passed to
                // loadImage below.
                if (media != null) {
                    // read media.cover
                    mediaCover = media.cover;
                }
                // read media == null ? @drawable/sign_success_short_bg : @drawable/sign_success_long_bg
                mboundView2AndroidDrawableSignSuccessShortBgMboundView2AndroidDrawableSignSuccessLongBg = ((mediaIsNull) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.sign_success_short_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.sign_success_long_bg)));
                // read media == null ? @drawable/sign_success_button_know : @drawable/sign_success_button_browse
                mboundView6AndroidDrawableSignSuccessButtonKnowMboundView6AndroidDrawableSignSuccessButtonBrowse = ((mediaIsNull) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.sign_success_button_know)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.sign_success_button_browse)));
                // read media == null ? @drawable/sign_success_short_white_bg : @drawable/sign_success_long_white_bg
                mboundView3AndroidDrawableSignSuccessShortWhiteBgMboundView3AndroidDrawableSignSuccessLongWhiteBg = ((mediaIsNull) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.sign_success_short_white_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.sign_success_long_white_bg)));
        }

        // Uses the same 0x9 mask as the listener block above, so views only change listeners on
        // passes where the locals were computed.
        if ((dirtyFlags & 0x9L) != 0) {
            // The image in slot 1 triggers the confirm path, while slots 5 and 6 both trigger the
            // cancel path through one shared listener.
            this.mboundView1.setOnClickListener(callOpenCallbackOnOpenAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(callDismissCallbackOnDismissAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(callDismissCallbackOnDismissAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, countMboundView4AndroidStringDialogSignSuccessSubtitleNumberInvokeCount);
        }
        // With media null the views get the short backgrounds and the know button, slot 5 is
        // hidden, and loadImage receives a null cover. With media present they get the long
        // backgrounds, the browse button and a visible cover.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, mboundView2AndroidDrawableSignSuccessShortBgMboundView2AndroidDrawableSignSuccessLongBg);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, mboundView3AndroidDrawableSignSuccessShortWhiteBgMboundView3AndroidDrawableSignSuccessLongWhiteBg);
            CommonBindingAdapter.setVisible(this.mboundView5, mediaIsNotNull);
            CommonBindingAdapter.loadImage(this.mboundView5, mediaCover, 0, null, null, 0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, mboundView6AndroidDrawableSignSuccessButtonKnowMboundView6AndroidDrawableSignSuccessButtonBrowse);
        }
    }
    /**
     * Forwards clicks to the handler's cancel callback, then passes each click to
     * SensorsDataAutoTrackHelper.trackViewOnClick.
     */
    public static class DismissClickListenerAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        public PrizeDialog.SignSuccessCallback value;
        public DismissClickListenerAndroidViewViewOnClickListener setValue(PrizeDialog.SignSuccessCallback value) {
            this.value = value;
            // Returns null for a null handler so a caller can clear a view's listener in one
            // expression; executeBindings only calls it with a non-null handler, so it gets this
            // instance back.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Relies on value having been set by setValue before the listener is attached to any
            // view.
            this.value.onCancelClick(arg0)
            ;
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern as the dismiss listener, but clicks reach the handler's confirm callback before
     * being tracked.
     */
    public static class OpenClickListenerAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        public PrizeDialog.SignSuccessCallback value;
        public OpenClickListenerAndroidViewViewOnClickListener setValue(PrizeDialog.SignSuccessCallback value) {
            this.value = value;
            // A null handler yields null, matching the dismiss listener's contract.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0)
            ;
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): count
        flag 2 (0x4L): media
        flag 3 (0x8L): invalidate all
        flags 4 to 9 (0x10L to 0x200L): media == null branches
    flag mapping end*/
}
