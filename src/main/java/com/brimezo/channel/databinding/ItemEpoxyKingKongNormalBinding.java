/*
 * Abstract binding for the normal king-kong item that holds a Lottie animation view, an icon, a
 * label text and a subtitle text, with inflate helpers. The three-argument inflate passes the
 * default DataBindingComponent to the four-argument form. That form inflates the
 * item_epoxy_king_kong_normal layout into the optional parent and casts the result.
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

import com.airbnb.lottie.LottieAnimationView;
import com.brimezo.channel.R;

public abstract class ItemEpoxyKingKongNormalBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView mAnimationView;

    @NonNull
    public final ImageView mIconView;

    @NonNull
    public final TextView mLabelText;

    @NonNull
    public final TextView subtitle;

    /**
     * Stores all four views in parameter order.
     */
    public ItemEpoxyKingKongNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, ImageView iconView, TextView labelText, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAnimationView = animationView;
        this.mIconView = iconView;
        this.mLabelText = labelText;
        this.subtitle = subtitle;
    }

    @NonNull
    public static ItemEpoxyKingKongNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEpoxyKingKongNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return (ItemEpoxyKingKongNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_epoxy_king_kong_normal,
                root, attachToParent, component);
    }
}
