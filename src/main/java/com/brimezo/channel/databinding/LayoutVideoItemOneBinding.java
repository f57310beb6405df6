/*
 * Abstract data binding for a layout with one bindable Media variable; it declares no views and
 * forwards the local field count straight to ViewDataBinding.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.data.model.common.Media;

public abstract class LayoutVideoItemOneBinding extends ViewDataBinding {

    @Bindable
    public Media mMedia;

    public LayoutVideoItemOneBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
