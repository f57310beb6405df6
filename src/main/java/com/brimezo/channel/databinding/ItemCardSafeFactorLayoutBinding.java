/*
 * Abstract binding for a safe-factor card item that exposes only the number and type texts as
 * fields.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardSafeFactorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView mNumText;

    @NonNull
    public final TextView mTypeText;

    /**
     * The four views arrive in the order top layout, number, type, unit.
     */
    public ItemCardSafeFactorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constrainTop, TextView num, TextView type, TextView unit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mNumText = num;
        this.mTypeText = type;
    }
}
