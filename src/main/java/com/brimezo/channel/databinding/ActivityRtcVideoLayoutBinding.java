/*
 * Abstract binding type for a video call layout holding two TextViews, a TXCloudVideoView, a
 * ServiceTxCloudView, a countdown view and a loading view; the constructor stores all six as
 * public final fields. Static inflate methods build it from activity_rtc_video_layout, detached
 * from any parent, using either the default binding component or a given one.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public abstract class ActivityRtcVideoLayoutBinding extends ViewDataBinding {

    public ActivityRtcVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.TextView primaryText, android.widget.TextView secondaryText, com.tencent.rtmp.ui.TXCloudVideoView videoView, com.brimezo.channel.rtc.view.RtcCountDownView countDownView, com.brimezo.channel.rtc.view.RtcLoadingView loadingView, com.brimezo.channel.rtc.view.ServiceTxCloudView serviceVideoView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes its argument unchanged, matched by name rather than by the order in
        // which the fields are declared.
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.videoView = videoView;
        this.countDownView = countDownView;
        this.loadingView = loadingView;
        this.serviceVideoView = serviceVideoView;
    }

    @NonNull
    public final android.widget.TextView primaryText;
    @NonNull
    public final android.widget.TextView secondaryText;
    @NonNull
    public final com.tencent.rtmp.ui.TXCloudVideoView videoView;
    @NonNull
    public final com.brimezo.channel.rtc.view.ServiceTxCloudView serviceVideoView;
    @NonNull
    public final com.brimezo.channel.rtc.view.RtcCountDownView countDownView;
    @NonNull
    public final com.brimezo.channel.rtc.view.RtcLoadingView loadingView;

    @NonNull
    public static ActivityRtcVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, passing DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRtcVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attach set to false, the returned binding's root has no parent
        // until the caller adds it.
        return ViewDataBinding.<ActivityRtcVideoLayoutBinding>inflateInternal(inflater, R.layout.activity_rtc_video_layout, null, false, bindingComponent);
    }
}
