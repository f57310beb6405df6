/*
 * Abstract view holder for the trip result layout. Its constructor receives the header, state
 * layout and list views already found in the inflated tree, forwards the root and observer count
 * to ViewDataBinding, and keeps only multiStateLayout as a field.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimezo.channel.ui.view.CommonHeadView;
import com.brimezo.channel.ui.view.refreshview.MultiStateLayout;

public abstract class ActivityTripResultLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MultiStateLayout multiStateLayout;
    public ActivityTripResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonHeadView commonHeadLayout
        , MultiStateLayout multiStateLayout
        , RecyclerView recycleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multiStateLayout = multiStateLayout;
    }

}
