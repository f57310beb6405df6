/*
 * Exposes the top bar and the parent recycler view of the main page layout, plus static inflate
 * entry points. inflate uses the default binding component, and inflateWithComponent inflates
 * R.layout.fragment_main_page via ViewDataBinding.inflateInternal. The subclass locates the views
 * and hands them to the constructor.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.mainpage.nested_recyclerview.ParentRecyclerView;
import com.brimezo.channel.ui.page.mainpage.views.MainTopBar;

public abstract class FragmentMainPageBinding extends ViewDataBinding {
    @NonNull
    public final MainTopBar mainTopBar;

    @NonNull
    public final ParentRecyclerView recyclerMainPage;

    /**
     * floatCardContainer is accepted but not kept. Of the three views, only mainTopBar and
     * recyclerMainPage are exposed.
     */
    public FragmentMainPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView floatCardContainer, MainTopBar mainTopBar,
        ParentRecyclerView recyclerMainPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainTopBar = mainTopBar;
        this.recyclerMainPage = recyclerMainPage;
    }

    @NonNull
    public static FragmentMainPageBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the view is returned unattached, and root only supplies layout
        // parameters.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainPageBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The optional component is passed through unchanged to ViewDataBinding.inflateInternal.
        return ViewDataBinding.<FragmentMainPageBinding>inflateInternal(inflater, R.layout.fragment_main_page, root, attachToRoot, component);
    }
}
