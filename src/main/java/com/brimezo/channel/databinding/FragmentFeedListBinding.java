/*
 * Typed holder for the feed-list layout, whose only exposed view is a ChildRecyclerView.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.page.mainpage.nested_recyclerview.ChildRecyclerView;

public abstract class FragmentFeedListBinding extends ViewDataBinding {

    @NonNull
    public final ChildRecyclerView recyclerView;

    public FragmentFeedListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ChildRecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
