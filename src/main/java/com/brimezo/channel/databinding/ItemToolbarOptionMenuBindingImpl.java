/*
 * Binds one toolbar option-menu entry: an OptionMenuItem supplies the icon URL, title, text colour
 * and root tag, and a ToolbarActions handler receives clicks. Each setter stores its value, sets
 * its bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views they cover. The icon and the title are shown
 * alternately, depending on whether the icon URL is empty. One OptionMenuClickListener is created
 * lazily and reused, and each rebind points it at the current handler.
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

public class ItemToolbarOptionMenuBindingImpl extends ItemToolbarOptionMenuBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // listeners
    public ItemToolbarOptionMenuBindingImpl.OptionMenuClickListener mHandlerClickAndroidViewViewOnClickListener;

    public ItemToolbarOptionMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root, 1 the icon and 2 the title, matching the casts in
        // the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemToolbarOptionMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The views' tags are cleared once mapped, so the only tag the root later carries is the
        // one executeBindings sets from the item.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass can touch all views; it
        // replaces the all-ones field initializer with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and both masks in executeBindings include it, so
                // one pass refreshes both the listener and the item views.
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
            // Id 8 routes to the handler and 17 to the item; any other id returns false and
            // changes nothing.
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
        // The field is written before the bit is raised, so a pass that sees 0x1 also reads this
        // handler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable OptionMenuItem Item) {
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
            // Flags are read and cleared in one locked step, so a setter called during the pass
            // raises a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimezo.channel.ui.page.browser.ToolbarBrowserFragment.ToolbarActions handler = mHandler;
        OptionMenuItem item = mItem;
        ItemToolbarOptionMenuBindingImpl.OptionMenuClickListener handlerClickListener = null;
        boolean itemIconUrlEmpty = false;
        java.lang.String itemTag = null;
        int itemTextColor = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemIconUrl = null;
        // 0x5 covers the handler bit and the invalidate-all bit. For example, after only setItem
        // the flags are 0x2; 0x2 & 0x5 is 0, so the listener is left as it was.
        if ((dirtyFlags & 0x5L) != 0 && handler != null) {
            if (mHandlerClickAndroidViewViewOnClickListener == null) {
                mHandlerClickAndroidViewViewOnClickListener = new ItemToolbarOptionMenuBindingImpl.OptionMenuClickListener();
            }
            handlerClickListener = mHandlerClickAndroidViewViewOnClickListener.setValue(handler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null item, the title, tag and URL stay null and the colour stays 0. The icon
            // is then hidden and the title shows with no text in a fully transparent colour.
            if (item != null) {
                itemTitle = item.getTitle();
                itemTag = item.getTag();
                itemIconUrl = item.getIconUrl();
                itemTextColor = item.getTextColor();
            }
            // the icon shows when the item has an icon url, the title otherwise
            itemIconUrlEmpty = TextUtils.isEmpty(itemIconUrl);
            CommonBindingAdapter.setVisible(this.icon, !itemIconUrlEmpty);
            // loadImage runs even when the icon is hidden, and it is passed a null or empty URL as
            // it is.
            CommonBindingAdapter.loadImage(this.icon, itemIconUrl, 0, null, null, 0);
            this.mboundView0.setTag(itemTag);
            CommonBindingAdapter.setVisible(this.title, itemIconUrlEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            this.title.setTextColor(itemTextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null handler, handlerClickListener stays null, so any earlier click listener
            // is removed from the root.
            this.mboundView0.setOnClickListener(handlerClickListener);
        }
    }
    /**
     * Reused click target; setValue returns null for a null handler, so the view gets no listener
     * rather than one with nothing to call.
     */
    public static class OptionMenuClickListener implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.browser.ToolbarBrowserFragment.ToolbarActions value;
        public OptionMenuClickListener setValue(com.brimezo.channel.ui.page.browser.ToolbarBrowserFragment.ToolbarActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The handler runs first, then the analytics click is recorded.
            this.value.onMenuItemClick(view);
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
