/*
 * Base binding that exposes a tab strip and a pager from a tab-host layout; FragmentTabBindingImpl
 * finds both and passes them in.
 */
package com.brimezo.channel.databinding;

import androidx.annotation.NonNull;

public abstract class FragmentTabBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Both views are stored as final fields and are fixed for the binding's lifetime.
     */
    public FragmentTabBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
}
