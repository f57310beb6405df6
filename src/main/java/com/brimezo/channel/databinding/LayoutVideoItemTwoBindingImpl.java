/*
 * Binds one Media object to four views: a relative root, a cover image, a title text and a praise
 * count. It uses the same flag scheme as the other video item binding: setMedia stores into the
 * inherited media field and ORs bit 0x1, while invalidateAll sets 0x2. executeBindings swaps the
 * flags out under the lock, then pushes the cover, title and praise to the views when either bit
 * is set. No subtitle is read here.
 */
package com.brimezo.channel.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.aichejia.channel.R;

import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;

public class LayoutVideoItemTwoBindingImpl extends LayoutVideoItemTwoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = null;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView praiseView;

    public LayoutVideoItemTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // A count of 4 yields an array whose indices 0 to 3 are read below in this same order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    public LayoutVideoItemTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Index 0 must be the RelativeLayout root, or the cast throws ClassCastException; each
        // view's tag is cleared once it is taken.
        rootLayout = (android.widget.RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        coverImage = (android.widget.ImageView) bindings[1];
        coverImage.setTag(null);
        titleView = (android.widget.TextView) bindings[2];
        titleView.setTag(null);
        praiseView = (android.widget.TextView) bindings[3];
        praiseView.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the title is null, praise is "0" and loadImage gets a null URL
        // until Media arrives.
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a Media change and bit 0x2 a full invalidation; -1 holds every bit until
     * invalidateAll in the constructor sets it to 2.
     */
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops a pending 0x1 bit, but 0x2 alone still passes the 0x3 mask, so the
            // rebind covers it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is handled; any other id returns false and leaves media untouched.
        if (14 == variableId) {
            setMedia((com.brimezo.channel.data.model.common.Media) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMedia(@Nullable com.brimezo.channel.data.model.common.Media Media) {
        // Writes the public media field inherited from LayoutVideoItemTwoBinding; assigning that
        // field directly skips the dirty bit and the rebind request made below.
        this.media = Media;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 14 matches the id setVariable accepts, so listeners hear about the same
        // variable.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int praiseNumber = 0;
        java.lang.String coverUrl = null;
        java.lang.String videoTitle = null;
        java.lang.String praise = null;
        // Reading and clearing under one lock means a concurrent setMedia sets a new bit and
        // triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // For example, flags of 0x2 after invalidateAll give 0x2 & 0x3 = 2, so the views are
        // refreshed even with no new Media.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null media the cover and title stay null and praiseNumber stays 0.
            if (media != null) {
                praiseNumber = media.praise;
                coverUrl = media.cover;
                videoTitle = media.title;
            }
            // Turns the count into text, for example 7 into "7".
            praise = praiseNumber + "";
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The default drawable is looked up twice from the image's context and passed as both
            // drawable arguments.
            CommonBindingAdapter.loadImage(coverImage, coverUrl, AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.ic_default_user),
                    AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.ic_default_user));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, videoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praiseView, praise);
        }
    }

}
