/*
 * Abstract binding for a video layout that declares a bindable view model and a bindable click
 * handler; the player view passed to the constructor is not stored in any field.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.video.VideoActivity;
import com.brimezo.channel.ui.video.VideoActivityViewModel;

abstract public class ActivityVideoBinding extends ViewDataBinding {

    @Bindable
    public VideoActivityViewModel mViewModel;
            @Bindable
    public VideoActivity.ClickProxy mHandler;

    public ActivityVideoBinding(Object bindingComponent, View root, int localFieldCount,
        com.google.android.exoplayer2.ui.PlayerView thePlayerView) {
        super(bindingComponent, root, localFieldCount);
    }

}
