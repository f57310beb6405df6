/*
 * Abstract binding type for a layout holding a map view, a search row, its edit box and its
 * button; the constructor receives all four views but stores none of them.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityNaviBaseLayoutBinding extends ViewDataBinding {

    public ActivityNaviBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,com.amap.api.maps.MapView map, android.widget.TextView searchBtn, com.brimezo.channel.ui.view.ubm.navi.ClearEditText searchEdit, android.widget.RelativeLayout searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
