/*
 * Binds one Media object to a row of five views: a linear root, a subtitle text, a cover image, a
 * title text and a praise count. setMedia stores the object, sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings reads and clears the flags under the
 * lock, then copies subtitle, cover, title and praise into the views whenever either bit is set.
 * The dirtyFlags word is the shared state, and it is guarded by synchronizing on this.
 */
package com.brimezo.channel.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.aichejia.channel.R;

import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;

public class LayoutVideoItemOneBindingImpl extends LayoutVideoItemOneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = null;

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView subTitleView;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView praiseView;

    public LayoutVideoItemOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // With a count of 5, mapBindings gathers the five views into an array in layout order, and
        // the next constructor reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    public LayoutVideoItemOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observed local fields are registered, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
        );
        // Indices 0 to 4 must follow the order mapBindings produced, or these casts throw
        // ClassCastException; each view's tag is cleared once it is taken.
        rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);
        subTitleView = (android.widget.TextView) bindings[1];
        subTitleView.setTag(null);
        coverImage = (android.widget.ImageView) bindings[2];
        coverImage.setTag(null);
        titleView = (android.widget.TextView) bindings[3];
        titleView.setTag(null);
        praiseView = (android.widget.TextView) bindings[4];
        praiseView.setTag(null);
        setRootTag(root);
        // Forces a first bind so the views are filled before any Media is set: the texts get null,
        // praise gets "0" and loadImage gets a null URL.
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a Media change and bit 0x2 a full invalidation; the starting value -1 sets
     * every bit until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is dropped; the bind still runs
            // because 0x2 alone passes the 0x3 mask in executeBindings.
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
        // 14 is the only variable id accepted here; any other id returns false and changes
        // nothing.
        if (14 == variableId) {
            setMedia((com.brimezo.channel.data.model.common.Media) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMedia(@Nullable com.brimezo.channel.data.model.common.Media Media) {
        // 当调用该方法时，标记已经更新，调用 executeBindings() 方法，绑定数据到视图
        this.mMedia = Media;
        synchronized (this) {
            // The OR keeps an invalidation bit that is already pending, so a full rebind is not
            // lost.
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 14, the same id setVariable accepts, before the rebind
        // is scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked block, so a setMedia racing with this
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int praiseNumber = 0;
        java.lang.String coverUrl = null;
        java.lang.String videoTitle = null;
        java.lang.String subTitleText = null;
        java.lang.String praise = null;
        // Mask 0x3 covers both bits; for example, after setMedia alone the flags are 0x1 and 0x1 &
        // 0x3 = 1, so the fields are read, while flags of 0 skip all work.
        if ((dirtyFlags & 0x3L) != 0) {

            // When mMedia is null the defaults stay: the three strings remain null and
            // praiseNumber stays 0.
            if (mMedia != null) {
                praiseNumber = mMedia.praise;
                coverUrl = mMedia.cover;
                videoTitle = mMedia.title;
                subTitleText = mMedia.subTitle;
            }
            // Concatenation with an empty string turns the count into text, for example 25 into
            // "25" and the null-Media default into "0".
            praise = praiseNumber + "";
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleView, subTitleText);
            // The same default drawable resource is resolved twice from the image's context and
            // passed as both drawable arguments.
            CommonBindingAdapter.loadImage(coverImage, coverUrl, AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.ic_default_user),
                    AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.ic_default_user));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, videoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praiseView, praise);
        }
    }

}
