/*
 * Abstract binding type for a pop-up layout with a background image and a content area inside a
 * RelativeLayout root; of these views, only rootLayout is kept as a field.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPopUpHomeLayoutBinding extends ViewDataBinding {

    public ActivityPopUpHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.ImageView ivBackground, android.widget.RelativeLayout rlContent, android.widget.RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

}
