/*
 * Holds the views of the "mine" page layout and three bindable variables: the main activity view
 * model, the shared view model and the page's action handler. customerServiceLayout is the binding
 * of an included layout, not a plain view.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimezo.channel.ui.page.mine.MineFragment;
import com.brimezo.channel.vm.callback.SharedViewModel;
import com.brimezo.channel.vm.state.MainActivityViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final LayoutCustomerServiceBinding customerServiceLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final RecyclerView menuList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @Bindable
    public MainActivityViewModel mMainActivityViewModel;

    @Bindable
    public SharedViewModel mSharedViewModel;

    @Bindable
    public MineFragment.ActionHandler mMineListener;

    /**
     * avatarImage is accepted but not stored; the other five view arguments fill the final fields,
     * and _localFieldCount goes to ViewDataBinding.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatarImage, LayoutCustomerServiceBinding customerServiceLayout,
        FrameLayout frameContainer, RecyclerView menuList, Toolbar toolbar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerServiceLayout = customerServiceLayout;
        this.frameContainer = frameContainer;
        this.menuList = menuList;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
