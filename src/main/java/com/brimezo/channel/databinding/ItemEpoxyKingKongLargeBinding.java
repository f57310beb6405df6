/*
 * Abstract binding for the large king-kong item that holds its icon and title views and offers
 * inflate helpers. The three-argument inflate passes the default DataBindingComponent to the
 * four-argument form. That form inflates the item_epoxy_king_kong_large layout into the optional
 * parent and casts the resulting binding.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public abstract class ItemEpoxyKingKongLargeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mIcon;

    @NonNull
    public final TextView mTitle;

    public ItemEpoxyKingKongLargeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIcon = icon;
        this.mTitle = title;
    }

    @NonNull
    public static ItemEpoxyKingKongLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed on unchanged as attachToParent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEpoxyKingKongLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true the inflated view is added to root; otherwise root is used
        // only for layout parameters.
        return (ItemEpoxyKingKongLargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_epoxy_king_kong_large,
                root, attachToParent, component);
    }
}
