/*
 * Background Android service that logs the current user into the Tencent IM SDK when it is
 * created. On Android O and later it puts itself in the foreground with a default-channel
 * notification. In the main process it then initialises the SDK with a listener that only logs
 * connection state. Finally it reads the stored user id and token and logs in, reporting the
 * result in toasts. start and stop are static helpers for callers, and binding is not supported.
 */
package com.brimezo.channel.rtc.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.brimezo.channel.R;
import com.brimezo.channel.rtc.generate.GenerateTestUserSig;
import com.brimezo.channel.rtc.login.ProfileUserManager;
import com.tencent.imsdk.session.SessionWrapper;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;

public class CallService extends Service {
    private static final String TAG = "CallService";

    private static final int NOTIFICATION_ID = 1001;

    /**
     * Skips the start when the service already runs, so onCreate and the IM login do not repeat.
     */
    public static void start(Context context) {
        // Already running, nothing to start
        if (ServiceUtils.isServiceRunning(CallService.class)) {
            return;
        }
        Intent starter = new Intent(context, CallService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a background start must use startForegroundService, and the service
            // must then call startForeground soon, which onCreate does under the same version
            // check.
            context.startForegroundService(starter);
        } else {
            context.startService(starter);
        }
    }

    public static void stop(Context context) {
        Intent starter = new Intent(context, CallService.class);
        context.stopService(starter);
    }

    public CallService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding throws, so the service can only be driven through start and stop.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The same NOTIFICATION_ID is used for the whole life of the service, so its
            // foreground notification stays a single entry.
            startForeground(NOTIFICATION_ID, NotificationUtils.getNotification(
                    NotificationUtils.ChannelConfig.DEFAULT_CHANNEL_CONFIG, builder -> builder.setSmallIcon(R.drawable.ic_logo)));
        }
        // SDK initialisation happens only when running in the main process.
        if (SessionWrapper.isMainProcess(this)) {
            V2TIMSDKConfig config = new V2TIMSDKConfig();
            config.setLogLevel(3);
            V2TIMManager.getInstance().initSDK(this,
                    GenerateTestUserSig.SDKAPPID,
                    config,
                    new V2TIMSDKListener() {
                        @Override
                        public void onConnectFailed(int code, String error) {
                            LogUtils.dTag(TAG, ("V2TIMManager onConnectFailed"));
                        }

                        @Override
                        public void onConnectSuccess() {
                            LogUtils.dTag(TAG, ("V2TIMManager onConnectSuccess"));
                        }

                        @Override
                        public void onConnecting() {
                            LogUtils.dTag(TAG, ("V2TIMManager connected"));
                        }
                    });
        }
        ProfileUserManager instance = ProfileUserManager.INSTANCE;
        String userId = instance.getUserId();
        String token = instance.getToken();
        // TextUtils.isEmpty treats null as empty, so a missing user id or token shows a short
        // toast and skips login entirely.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(userId)) {
            ToastUtils.showShort("userId Or userSig 为空");
        } else {
            // The stored token is passed as the user signature for the IM login.
            V2TIMManager.getInstance().login(userId, token, new V2TIMCallback() {
                @Override
                public void onError(int code, String desc) {
                    // The failure toast appends the SDK error code in brackets followed by its
                    // description.
                    ToastUtils.showLong("登录IM失败，所有功能不可用[" + code + "]" + desc);
                }

                @Override
                public void onSuccess() {
                    ToastUtils.showLong("登录成功");
                    // initMeetingData runs only after a successful login.
                    initMeetingData();
                }
            });
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void initMeetingData() {
    }
}
