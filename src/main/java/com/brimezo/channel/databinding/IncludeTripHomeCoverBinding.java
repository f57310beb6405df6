/*
 * Declares the abstract binding for a cover header layout. It holds four views passed in by a
 * subclass constructor: a cover image, a marquee title, an open button and an action row. It also
 * holds three bindable variables: a SharedViewModel, a TripActiveViewModel and a
 * FragmentClickHandler, whose setters a subclass implements.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.view.MarqueeView;
import com.brimezo.channel.ui.view.NowOpenButton;
import com.brimezo.channel.vm.callback.SharedViewModel;

public abstract class IncludeTripHomeCoverBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final MarqueeView titleView;
    @NonNull
    public final NowOpenButton nowOpen;
    @NonNull
    public final LinearLayout actionView;
    @Bindable
    public SharedViewModel mSharedViewModel;
    @Bindable
    public com.brimezo.channel.vm.umb.TripActiveViewModel mViewModel;
    @Bindable
    public com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler mFragment;
    /**
     * _localFieldCount passes straight to ViewDataBinding, sizing how many observed fields the
     * subclass can register.
     */
    public IncludeTripHomeCoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverImage, MarqueeView titleView, NowOpenButton nowOpen, LinearLayout actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleView = titleView;
        this.nowOpen = nowOpen;
        this.actionView = actionView;
    }
    public abstract void setSharedViewModel(@Nullable SharedViewModel SharedViewModel);
    public abstract void setViewModel(@Nullable com.brimezo.channel.vm.umb.TripActiveViewModel ViewModel);
    public abstract void setFragment(@Nullable com.brimezo.channel.ui.page.ubm.TripActiveFragment.FragmentClickHandler Fragment);

}
