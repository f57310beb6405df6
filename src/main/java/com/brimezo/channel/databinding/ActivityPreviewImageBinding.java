/*
 * Abstract binding type for an image preview layout with a counter text and a CustomViewPager;
 * neither view is stored.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPreviewImageBinding extends ViewDataBinding {

    public ActivityPreviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.TextView previewNum, com.brimezo.channel.ui.view.CustomViewPager previewViewpager) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
