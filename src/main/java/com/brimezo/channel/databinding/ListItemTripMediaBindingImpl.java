/*
 * Binds a Media item and a click listener to a row made of one image view, which is also the root
 * of the binding array. Each setter flags its change in mDirtyFlags and requests a rebind.
 * executeBindings clears the flags, reads the media's cover and hands it to
 * CommonBindingAdapter.loadImage, and sets the listener on the image. Each of these steps runs
 * only when its own bit or the invalidate-all bit is set.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;

public class ListItemTripMediaBindingImpl extends ListItemTripMediaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemTripMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the image is the layout's root and its only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListItemTripMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Here id 19 maps to setMedia and 23 to the listener. Other ids return false.
        if (19 == variableId) {
            setMedia((com.brimezo.channel.data.model.common.Media) variable);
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
    public void setMedia(@Nullable com.brimezo.channel.data.model.common.Media Media) {
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter that runs mid-pass sets
            // its bit anew and schedules another pass.
            mDirtyFlags = 0;
        }
        com.brimezo.channel.data.model.common.Media media = mMedia;
        java.lang.String mediaCover = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null media leaves mediaCover null, and that null is still passed to loadImage.
                if (media != null) {
                    // read media.cover
                    mediaCover = media.cover;
                }
        }
        // Example: after only setOnClickListener, dirtyFlags is 0x2. Since 0x2 & 0x6 is nonzero,
        // the listener is set; since 0x2 & 0x5 is zero, the image is not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {

            this.image.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The remaining loadImage arguments are fixed at 0 and null on every pass.
            CommonBindingAdapter.loadImage(this.image, mediaCover, 0, null, null, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): media
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
