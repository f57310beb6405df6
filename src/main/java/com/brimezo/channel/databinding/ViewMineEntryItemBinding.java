/*
 * Abstract binding that holds typed references to five views of the view_mine_entry_item layout:
 * two icons, a title and a subtitle, and a divider. Subclasses supply the views through the
 * constructor. The static inflate methods inflate the layout through
 * ViewDataBinding.inflateInternal and cast the result to this type.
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

public abstract class ViewMineEntryItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leadingIcon;

    @NonNull
    public final ImageView trailingIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView subtitleText;

    public ViewMineEntryItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView leadingIcon, ImageView trailingIcon, TextView titleText,
        View divider, TextView subtitleText) {
        // The local field count goes to ViewDataBinding. The shown subclass passes 0 because it
        // observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
    }

    /**
     * Inflates the layout using the default binding component.
     */
    @NonNull
    public static ViewMineEntryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Delegates with the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the given binding component.
     */
    @Deprecated
    @NonNull
    public static ViewMineEntryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        // The cast holds only because this layout resource resolves to a subclass of this type.
        // attachToParent decides whether the inflated view is added to parent.
        return (ViewMineEntryItemBinding)inflateInternal(inflater, R.layout.view_mine_entry_item, parent, attachToParent, component);
    }
}
