/*
 * Holds typed references to the fifteen views of the weekly basic-info layout and offers static
 * inflate methods for R.layout.view_weekly_basic_info. The views include plain images, texts and
 * layouts, a DialProgressBar and a WeeklyStateView. A subclass resolves the views and passes them
 * through the constructor, which stores each one in its final field. Callers then read the fields
 * directly after inflate returns.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.ubm.views.WeeklyStateView;
import com.brimezo.channel.ui.view.DialProgressBar;

public abstract class ViewWeeklyBasicInfoBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout excellentLayout;

    @NonNull
    public final ImageView excellentImage;

    @NonNull
    public final ImageView headPortrait;

    @NonNull
    public final RelativeLayout improveLayout;

    @NonNull
    public final ImageView improveImage;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final RelativeLayout normalLayout;

    @NonNull
    public final ImageView normalImage;

    @NonNull
    public final TextView periodText;

    @NonNull
    public final TextView previousText;

    @NonNull
    public final DialProgressBar progressBar;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final WeeklyStateView stateView;

    @NonNull
    public final ImageView userLevelIcon;

    @NonNull
    public final TextView userNameText;

    /**
     * Parameter order is the contract with subclasses: each view must sit in the position of its
     * field. The five ImageView, four TextView and three RelativeLayout parameters share types, so
     * a swap would still compile but wire the wrong view.
     */
    public ViewWeeklyBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout excellentLayout, ImageView excellentImage, ImageView headPortrait,
        RelativeLayout improveLayout, ImageView improveImage, LinearLayout infoLayout,
        RelativeLayout normalLayout, ImageView normalImage, TextView periodText,
        TextView previousText, DialProgressBar progressBar, TextView scoreText,
        WeeklyStateView stateView, ImageView userLevelIcon, TextView userNameText) {
        // Hands the component, root and local field count to ViewDataBinding before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.excellentLayout = excellentLayout;
        this.excellentImage = excellentImage;
        this.headPortrait = headPortrait;
        this.improveLayout = improveLayout;
        this.improveImage = improveImage;
        this.infoLayout = infoLayout;
        this.normalLayout = normalLayout;
        this.normalImage = normalImage;
        this.periodText = periodText;
        this.previousText = previousText;
        this.progressBar = progressBar;
        this.scoreText = scoreText;
        this.stateView = stateView;
        this.userLevelIcon = userLevelIcon;
        this.userNameText = userNameText;
    }

    @NonNull
    public static ViewWeeklyBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This form lets a caller supply its own component; the three-argument form fills it in from
     * DataBindingUtil.
     */
    @Deprecated
    @NonNull
    public static ViewWeeklyBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, and returns
        // the binding for that layout.
        return ViewDataBinding.<ViewWeeklyBasicInfoBinding>inflateInternal(inflater, R.layout.view_weekly_basic_info, root, attachToRoot, component);
    }

}
