/*
 * Abstract view holder for the main fragment layout. Its constructor receives twenty-three views
 * found in the inflated tree, forwards the root and observer count to ViewDataBinding, and stores
 * nine of the views as fields. Three bindable variables are the inputs exposed for filling the
 * layout: the fragment view model, the shared view model and the fragment's click handlers.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brimezo.channel.ui.page.main.MainFragment;
import com.brimezo.channel.ui.view.NestedExpandableListView;
import com.brimezo.channel.ui.view.ServiceFeeStatusView;
import com.brimezo.channel.ui.view.slide.HomeBannerSliderView;
import com.brimezo.channel.vm.callback.SharedViewModel;
import com.brimezo.channel.vm.state.MainFragmentViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentMainBinding extends ViewDataBinding {

     @NonNull
      public final ImageView mainImage;
      @NonNull
      public final TextView mainText;
      @NonNull
      public final TextView orText;
      /**
       * Holds the view passed in as the noticeLayout argument. No field carries that parameter's
       * name.
       */
      @NonNull
      public final ImageView iconImage;
     @NonNull
     public final CardView cardView;
      @NonNull
     public final TextView viewFooterTextMoment;
      @NonNull
     public final TextView viewFooterTextMonth;
      @NonNull
     public final TextView viewFooterTextState;
      @NonNull
      public final TextView footerText;
    /**
     * All three variables start as null until they are assigned, and nothing in this class reads
     * them.
     */
    @Bindable
    public MainFragmentViewModel mMainFragmentViewModel;
    @Bindable
    public SharedViewModel mSharedViewModel;
    @Bindable
    public MainFragment.ClickHandlers mFragmentListener;

    /**
     * The arguments follow the layout's view list. Views without a matching field, such as the
     * banner slider, the chat container and the service fee status view, are accepted but not
     * kept.
     */
    public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HomeBannerSliderView bannerSlider
        , FragmentContainerView chatContainer
        , AppBarLayout chatHead
        , ImageView mainImage
        , TextView mainText
        , TextView orText
        , ImageView noticeLayout
        , CardView cardView
        , NestedExpandableListView qaListview
        , TextView qaText
        , ImageView refreshWeather
        , LinearLayout statusLayout
        , TextView statusText
        , ImageView viewFooterImage
        , LinearLayout viewFooterLinearLayout
        , TextView viewFooterTextMoment
        , TextView viewFooterTextMonth
        , TextView viewFooterTextState
        , TextView viewFooterTextWeek
        , TextView footerText
        , NestedScrollView scrollBottom
        , ServiceFeeStatusView serviceFeeStatus
        , TextView welcomeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainImage = mainImage;
        this.mainText = mainText;
        this.orText = orText;
        this.iconImage = noticeLayout;
        this.cardView = cardView;
        this.viewFooterTextMoment = viewFooterTextMoment;
        this.viewFooterTextMonth = viewFooterTextMonth;
        this.viewFooterTextState = viewFooterTextState;
        this.footerText = footerText;
    }

}
