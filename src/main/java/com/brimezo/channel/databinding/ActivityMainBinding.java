/*
 * Abstract binding type for a main screen layout with two fragment containers, a MainTabBar and
 * its background image; it passes the component, root and field count to ViewDataBinding.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.fragment.app.FragmentContainerView fragmentPopup, androidx.fragment.app.FragmentContainerView pageContainer, com.brimezo.channel.ui.page.main.view.MainTabBar tabBar, android.widget.ImageView tabBarBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only the two tab bar views are kept; the two containers are not stored in any field.
        this.tabBar = tabBar;
        this.tabBarBackground = tabBarBackground;
    }

    @NonNull
    public final com.brimezo.channel.ui.page.main.view.MainTabBar tabBar;
    @NonNull
    public final android.widget.ImageView tabBarBackground;

}
