/*
 * Concrete news item binding that turns a FeedMedia and a click listener into view state. Each
 * setter stores its value, sets its dirty bit, notifies observers and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose inputs
 * changed. Bit 0x1 tracks feedMedia, 0x2 tracks the listener, and 0x4, set by invalidateAll,
 * forces both groups to update.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;

import com.brimezo.channel.R;

public class ViewNewsItemBindingImpl extends ViewNewsItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ViewNewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout 0, cover 1, title 2, subtitle 3, all found by tag with no id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewNewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to neither variable but falls in both masks, 0x5 and 0x6, so a full
                // invalidate refreshes every view.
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
        // Ids 16 and 23 are the ones the setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (16 == variableId) {
            setFeedMedia((com.brimezo.channel.ui.page.mainpage.models.FeedMedia) variable);
        }
        else if (23 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedMedia(@Nullable com.brimezo.channel.ui.page.mainpage.models.FeedMedia FeedMedia) {
        // The field is written before the bit is set under the lock, so a pass that takes the bit
        // reads the new value.
        this.feedMedia = FeedMedia;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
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
            // The snapshot and the clear happen together. A setter that runs after this sets its
            // bit again and requests another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedMediaImage = null;
        com.brimezo.channel.ui.page.mainpage.models.FeedMedia feedMedia = this.feedMedia;
        java.lang.String feedMediaSubTitle = null;
        java.lang.String feedMediaTitle = null;
        android.view.View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x5L) != 0) {



                // When feedMedia is null the three strings stay null, so both texts are set to
                // null and loadImage receives a null image string along with the placeholder.
                if (feedMedia != null) {
                    // read feedMedia.firstCover()
                    feedMediaImage = feedMedia.firstCover();
                    // read feedMedia.subTitle
                    feedMediaSubTitle = feedMedia.subTitle;
                    // read feedMedia.title
                    feedMediaTitle = feedMedia.title;
                }
        }
        // Example: after only setOnClickListener, dirtyFlags is 0x2. Because 0x2 & 0x6 is nonzero
        // and 0x2 & 0x5 is zero, only the listener is applied and the texts and image are left as
        // they were.
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener is attached to the root layout rather than to a child view, and null
            // clears it.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, feedMediaSubTitle);
            CommonBindingAdapter.loadImage(this.coverImage, feedMediaImage, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.news_icon_placeholder), AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.news_icon_placeholder), 4);
            TextViewBindingAdapter.setText(this.titleText, feedMediaTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedMedia
        flag 1 (0x2L): clickListener
    flag mapping end*/
}
