/*
 * Binds a Media and an AnalysisPopup.Listener to the answer-error dialog views. setMedia and
 * setListener each set their own dirty bit and request a rebind; executeBindings then passes media
 * presence to a visibility adapter, loads the media cover into an image, and attaches two reusable
 * click adapters that forward taps to the listener. Only the result text view is found by id; the
 * root and three inner views fill slots 0 to 3.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aichejia.channel.R;
import com.brimezo.channel.data.model.common.Media;

import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;
import app.base.core.ui.popup.AnalysisPopup;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class DialogAnswerErrorBindingImpl extends DialogAnswerErrorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.result, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final ImageView mboundView3;
    // listeners, created once and reused
    @Nullable
    public SecondaryClickListener mListenerOnBAndroidViewViewOnClickListener;
    @Nullable
    public PrimaryClickListener mListenerOnAAndroidViewViewOnClickListener;

    public DialogAnswerErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 3 for the root and the three inner views, 4 for the result text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogAnswerErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: the media and listener are not watched for internal changes, only
        // replaced through the setters.
        super(bindingComponent, root, 0
            , (HtmlTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit and overlaps both masks, 0x5 and 0x6, so a full
                // invalidate rebinds the media views and the click handlers.
                mDirtyFlags = 0x4L;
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
        if (14 == variableId) {
            setMedia((Media) variable);
        }
        else if (7 == variableId) {
            setListener((AnalysisPopup.Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedia(@Nullable Media Media) {
        this.mMedia = Media;
        synchronized(this) {
            // Bit 0x1 marks the media changed; notifyPropertyChanged(14) informs observers of this
            // binding first.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable AnalysisPopup.Listener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x6, so a listener change rebuilds the click handlers and
            // leaves the cover alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
            // Copying and clearing under the lock lets a setter called mid-binding set fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Media media = mMedia;
        AnalysisPopup.Listener listener = mListener;
        String mediaCover = null;
        boolean mediaNotNull = false;
        PrimaryClickListener listenerIconClickListener = null;
        SecondaryClickListener listenerCoverClickListener = null;

        // For example, flags 0x2 give 0x2 & 0x5 == 0, so this block and the image calls below are
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // read media != null
                mediaNotNull = (media) != (null);
                if (media != null) {
                    // read media.cover
                    mediaCover = media.cover;
                }
        }
        // With a null listener both handler variables stay null, so the views below get their
        // click listeners cleared.
        if ((dirtyFlags & 0x6L) != 0 && listener != null) {
            // Each adapter is created once and reused; setValue only swaps the listener it
            // forwards to.
            if (mListenerOnBAndroidViewViewOnClickListener == null) {
                mListenerOnBAndroidViewViewOnClickListener = new SecondaryClickListener();
            }
            listenerCoverClickListener = mListenerOnBAndroidViewViewOnClickListener.setValue(listener);
            if (mListenerOnAAndroidViewViewOnClickListener == null) {
                mListenerOnAAndroidViewViewOnClickListener = new PrimaryClickListener();
            }
            listenerIconClickListener = mListenerOnAAndroidViewViewOnClickListener.setValue(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(listenerIconClickListener);
            this.mboundView3.setOnClickListener(listenerCoverClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Receives whether media is non-null, and loadImage receives the cover, which is null
            // when media is null.
            CommonBindingAdapter.setVisible(this.mboundView2, mediaNotNull);
            CommonBindingAdapter.loadImage(this.mboundView3, mediaCover, null, null, 12.0F);
        }
    }
    /**
     * setValue returns null for a null listener, so callers clear the click handler instead of
     * installing one with nothing to forward to.
     */
    public static class PrimaryClickListener implements View.OnClickListener{
        public AnalysisPopup.Listener value;
        @Override
        public void onClick(View arg0) {
            this.value.onIconClick(arg0); 
        }

        public PrimaryClickListener setValue(AnalysisPopup.Listener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards to onCoverClick instead of onIconClick and is attached to mboundView3, the view
     * that also receives the cover image.
     */
    public static class SecondaryClickListener implements View.OnClickListener{
        public AnalysisPopup.Listener value;
        @Override
        public void onClick(View arg0) {
            this.value.onCoverClick(arg0); 
        }

        public SecondaryClickListener setValue(AnalysisPopup.Listener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): media
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
