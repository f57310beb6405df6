/*
 * Binds one toolbar pop-menu row: an OptionMenuItem supplies the icon URL, title, text colour and
 * root tag, and a ToolbarActions handler receives clicks through onPopMenuItemClick. Each setter
 * records its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings consumes
 * those bits under the object lock and refreshes only what they cover. Only the icon's visibility
 * follows the URL; the title's visibility is never changed here. One PopMenuClickListener is
 * created lazily and repointed at the current handler.
 */
package com.brimezo.channel.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;
import menu.OptionMenuItem;

public class ItemToolbarPopMenuBindingImpl extends ItemToolbarPopMenuBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public ItemToolbarPopMenuBindingImpl.PopMenuClickListener mHandlerClickAndroidViewViewOnClickListener;

    public ItemToolbarPopMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root, 1 the icon and 2 the title; sViewsWithIds is
        // null, so no view is added by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemToolbarPopMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views are mapped; the root's tag is later set only from the
        // item.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Called last, so every view field is assigned before the first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x4 is set, and both masks in executeBindings
                // contain it.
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
            // Id 8 selects the handler and 17 the item; other ids return false.
            if (8 == variableId) {
                setHandler((com.brimezo.channel.ui.page.browser.ToolbarBrowserFragment.ToolbarActions) variable);
            }
            else if (17 == variableId) {
                setItem((OptionMenuItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.brimezo.channel.ui.page.browser.ToolbarBrowserFragment.ToolbarActions Handler) {
        // Stored before the bit is raised, so the next pass reads this handler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable OptionMenuItem Item) {
        // The item reference is kept as given; later changes inside the item are not observed,
        // since onFieldChange always returns false.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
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
            // Reading and clearing the flags together means a setter running during the pass
            // raises a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimezo.channel.ui.page.browser.ToolbarBrowserFragment.ToolbarActions handler = mHandler;
        OptionMenuItem item = mItem;
        ItemToolbarPopMenuBindingImpl.PopMenuClickListener handlerClickListener = null;
        boolean itemHasIcon = false;
        java.lang.String itemTag = null;
        int itemTextColor = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemIconUrl = null;
        // Mask 0x5 is the handler bit or the invalidate-all bit. For example, setHandler alone
        // gives flags 0x1: 0x1 & 0x5 is 0x1, so the listener is repointed, while 0x1 & 0x6 is 0,
        // so the item views are skipped.
        if ((dirtyFlags & 0x5L) != 0 && handler != null) {
            if (mHandlerClickAndroidViewViewOnClickListener == null) {
                mHandlerClickAndroidViewViewOnClickListener = new ItemToolbarPopMenuBindingImpl.PopMenuClickListener();
            }
            handlerClickListener = mHandlerClickAndroidViewViewOnClickListener.setValue(handler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null item, every value stays null or 0: the icon hides, the title is cleared
            // and its colour becomes 0, which is transparent.
            if (item != null) {
                itemTitle = item.getTitle();
                itemTag = item.getTag();
                itemIconUrl = item.getIconUrl();
                itemTextColor = item.getTextColor();
            }
            // the icon shows only when the item has an icon url
            itemHasIcon = !TextUtils.isEmpty(itemIconUrl);
            CommonBindingAdapter.setVisible(this.icon, itemHasIcon);
            CommonBindingAdapter.loadImage(this.icon, itemIconUrl, 0, null, null, 0);
            this.mboundView0.setTag(itemTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            this.title.setTextColor(itemTextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null handler leaves handlerClickListener null, which removes any earlier listener.
            this.mboundView0.setOnClickListener(handlerClickListener);
        }
    }
    public static class PopMenuClickListener implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.browser.ToolbarBrowserFragment.ToolbarActions value;
        public PopMenuClickListener setValue(com.brimezo.channel.ui.page.browser.ToolbarBrowserFragment.ToolbarActions value) {
            this.value = value;
            // Returning null for a null handler keeps a listener with no target off the view.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The handler runs first, then the analytics click is recorded.
            this.value.onPopMenuItemClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
