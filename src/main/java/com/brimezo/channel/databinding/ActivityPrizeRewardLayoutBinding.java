/*
 * Abstract binding type for a prize reward layout with a CommonHeadView header, a fragment
 * container and a right-hand TextView, plus static inflate factories; of the three views, only
 * rightText is kept.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public abstract class ActivityPrizeRewardLayoutBinding extends ViewDataBinding {

    public ActivityPrizeRewardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,com.brimezo.channel.ui.view.CommonHeadView commonHeadLayout, androidx.fragment.app.FragmentContainerView fragmentPrizeReward, android.widget.TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightText = rightText;
    }

    @NonNull
    public final android.widget.TextView rightText;

    @NonNull
    public static ActivityPrizeRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes DataBindingUtil's default component to the two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrizeRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_prize_reward_layout with no parent and without
        // attaching it, and returns the binding typed as this class.
        return ViewDataBinding.<ActivityPrizeRewardLayoutBinding>inflateInternal(inflater, R.layout.activity_prize_reward_layout, null, false, bindingComponent);
    }
}
