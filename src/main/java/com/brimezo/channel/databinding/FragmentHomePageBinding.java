/*
 * Declares the home-page binding with the banner, the scroll view, the root LinearLayout, the
 * vehicle state view and the bindings of three included layouts (info bar, problem info, public
 * info). Two bindable variables, a HomePageFragment.ClickHandler and a HomePageViewModel, are set
 * through abstract setters that a concrete binding implements. Instances are created from
 * R.layout.fragment_home_page through the static inflate methods.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public abstract class FragmentHomePageBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final com.youth.banner.Banner banner;
    /**
     * An included layout exposes its own binding object, so its views and variables are reached
     * through this field rather than as direct views.
     */
    @NonNull
    public final com.brimezo.channel.databinding.IncludeInfoBarBinding infoBar;
    @NonNull
    public final com.brimezo.channel.databinding.IncludeProblemBinding problemInfo;
    @NonNull
    public final com.brimezo.channel.databinding.IncludePublicInfoBinding publicInfo;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.brimezo.channel.ui.view.VehicleStateView vehicleState;
    // variables
    @Bindable
    public com.brimezo.channel.ui.page.home_page.HomePageFragment.ClickHandler handler;
    @Bindable
    public com.brimezo.channel.vm.state.HomePageViewModel viewModel;

    // abstract setters

    public abstract void setHandler(@Nullable com.brimezo.channel.ui.page.home_page.HomePageFragment.ClickHandler theHandler);

    /**
     * Assigning the public fields directly bypasses this setter.
     */
    public abstract void setViewModel(@Nullable com.brimezo.channel.vm.state.HomePageViewModel theViewModel);

    // Constructor
    public FragmentHomePageBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.LinearLayout rootLayout
        , @NonNull com.brimezo.channel.databinding.IncludeInfoBarBinding infoBar
        , @NonNull com.youth.banner.Banner banner
        , @NonNull androidx.core.widget.NestedScrollView scrollView
        , @NonNull com.brimezo.channel.databinding.IncludeProblemBinding problemInfo
        , @NonNull com.brimezo.channel.ui.view.StatusBarView statusBar
        , @NonNull com.brimezo.channel.ui.view.VehicleStateView vehicleState
        , @NonNull com.brimezo.channel.databinding.IncludePublicInfoBinding publicInfo
        ) {
        // _localFieldCount tells ViewDataBinding how many observable values the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.infoBar = infoBar;
        this.banner = banner;
        this.scrollView = scrollView;
        this.problemInfo = problemInfo;
        this.vehicleState = vehicleState;
        this.publicInfo = publicInfo;
    }

    // Static Inflate Methods

    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_home_page, attaches it to root only when attachToRoot
        // is true, and returns the binding typed through the type parameter.
        return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, bindingComponent);
    }
}
