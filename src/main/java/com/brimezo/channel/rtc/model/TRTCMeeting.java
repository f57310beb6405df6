package com.brimezo.channel.rtc.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A video meeting room over Tencent TRTC (TRTCCloud): sign-in data, entering and leaving a room,
 * camera preview and remote views, microphone and speaker, and a local recording of the call. What
 * TRTC reports about the room goes to the TRTCMeetingDelegate. One instance per process.
 */
public class TRTCMeeting {

    /** Custom command id that carries a text message into the room. */
    public static final int CMD_ROOM_TEXT_MSG = 1;

    private static TRTCMeeting instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TRTCCloud trtcCloud;
    private TRTCMeetingDelegate delegate;

    private int sdkAppId;
    private String userId;
    private String userSig;
    private String userName;
    private String userAvatar;

    private int roomId;
    private TRTCMeetingDef.ActionCallback enterCallback;
    private int audioQuality = TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT;
    private final Map<String, TRTCMeetingDef.UserInfo> members = new LinkedHashMap<>();

    public static synchronized TRTCMeeting sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCMeeting(context.getApplicationContext());
        }
        return instance;
    }

    private TRTCMeeting(Context context) {
        this.context = context;
    }

    /** The TRTC engine, taken on first use and listened to from then on. */
    private TRTCCloud cloud() {
        if (trtcCloud == null) {
            trtcCloud = TRTCCloud.sharedInstance(context);
            trtcCloud.addListener(listener);
        }
        return trtcCloud;
    }

    public void setDelegate(TRTCMeetingDelegate delegate) {
        this.delegate = delegate;
    }

    /** Keeps what entering a room needs; TRTC itself signs in with these on enterMeeting. */
    public void login(int sdkAppId, String userId, String userSig, TRTCMeetingDef.ActionCallback callback) {
        this.sdkAppId = sdkAppId;
        this.userId = userId;
        this.userSig = userSig;
        if (callback != null) {
            callback.onCallback(0, "login success");
        }
    }

    public void setSelfProfile(String userName, String avatarURL, TRTCMeetingDef.ActionCallback callback) {
        this.userName = userName;
        this.userAvatar = avatarURL;
        if (callback != null) {
            callback.onCallback(0, "set profile success");
        }
    }

    /** Enters the room as a video call; the callback gets 0 once TRTC has entered it. */
    public void enterMeeting(int roomId, TRTCMeetingDef.ActionCallback callback) {
        this.roomId = roomId;
        this.enterCallback = callback;
        members.clear();
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams(sdkAppId, userId, userSig, roomId, "", "");
        cloud().enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
    }

    public void leaveMeeting(TRTCMeetingDef.ActionCallback callback) {
        enterCallback = null;
        members.clear();
        if (trtcCloud != null) {
            trtcCloud.exitRoom();
        }
        if (callback != null) {
            callback.onCallback(0, "exit room success");
        }
    }

    /** Looks a member of the room up; an unknown id gives code -1 and an empty list. */
    public void getUserInfo(String userId, TRTCMeetingDef.UserListCallback callback) {
        List<TRTCMeetingDef.UserInfo> list = new ArrayList<>();
        TRTCMeetingDef.UserInfo info = members.get(userId);
        if (info != null) {
            list.add(info);
        }
        if (callback != null) {
            callback.onCallback(info != null ? 0 : -1, info != null ? "success" : "user not in room", list);
        }
    }

    public void startCameraPreview(boolean isFront, TXCloudVideoView view) {
        cloud().startLocalPreview(isFront, view);
    }

    public void stopCameraPreview() {
        if (trtcCloud != null) {
            trtcCloud.stopLocalPreview();
        }
    }

    /** Mirror type of the local view (TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_*). */
    public void setLocalViewMirror(int type) {
        TRTCCloudDef.TRTCRenderParams params = new TRTCCloudDef.TRTCRenderParams();
        params.mirrorType = type;
        cloud().setLocalRenderParams(params);
    }

    public void startRemoteView(String userId, TXCloudVideoView view, TRTCMeetingDef.ActionCallback callback) {
        cloud().startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, view);
        if (callback != null) {
            callback.onCallback(0, "start remote view success");
        }
    }

    public void stopRemoteView(String userId, TRTCMeetingDef.ActionCallback callback) {
        if (trtcCloud != null) {
            trtcCloud.stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
        }
        if (callback != null) {
            callback.onCallback(0, "stop remote view success");
        }
    }

    public void setNetworkQosParam(TRTCCloudDef.TRTCNetworkQosParam param) {
        cloud().setNetworkQosParam(param);
    }

    /** Audio quality used by startMicrophone (TRTCCloudDef.TRTC_AUDIO_QUALITY_*). */
    public void setAudioQuality(int quality) {
        audioQuality = quality;
    }

    public void startMicrophone() {
        cloud().startLocalAudio(audioQuality);
    }

    /** Plays through the speaker (true) or the earpiece (false). */
    public void setSpeaker(boolean useSpeaker) {
        cloud().setAudioRoute(useSpeaker ? TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER : TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
    }

    /** Volume reports every 300 ms to onUserVolumeUpdate while enabled. */
    public void enableAudioEvaluation(boolean enable) {
        TRTCCloudDef.TRTCAudioVolumeEvaluateParams params = new TRTCCloudDef.TRTCAudioVolumeEvaluateParams();
        params.interval = enable ? 300 : 0;
        cloud().enableAudioVolumeEvaluation(enable, params);
    }

    /** Records the call (audio and video) into an mp4 file in the app's cache; see onRecordVideoStatus. */
    public void startLocalRecord() {
        TRTCCloudDef.TRTCLocalRecordingParams params = new TRTCCloudDef.TRTCLocalRecordingParams();
        params.filePath = new File(context.getCacheDir(), "rtc_record_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        params.recordType = TRTCCloudDef.TRTC_RECORD_TYPE_BOTH;
        cloud().startLocalRecording(params);
    }

    public void stopLocalRecord() {
        if (trtcCloud != null) {
            trtcCloud.stopLocalRecording();
        }
    }

    private TRTCMeetingDef.UserInfo member(String userId) {
        TRTCMeetingDef.UserInfo info = members.get(userId);
        if (info == null) {
            info = new TRTCMeetingDef.UserInfo(userId);
            members.put(userId, info);
        }
        return info;
    }

    /** Runs on the main thread: TRTC calls its listener there, the recording calls may come from elsewhere. */
    private void post(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    private final TRTCCloudListener listener = new TRTCCloudListener() {
        @Override
        public void onError(int errCode, String errMsg, android.os.Bundle extraInfo) {
            post(() -> {
                if (delegate != null) delegate.onError(errCode, errMsg);
            });
        }

        @Override
        public void onEnterRoom(long result) {
            post(() -> {
                TRTCMeetingDef.ActionCallback callback = enterCallback;
                enterCallback = null;
                if (callback != null) {
                    if (result > 0) {
                        callback.onCallback(0, "enter room success");
                    } else {
                        callback.onCallback((int) result, "enter room fail");
                    }
                }
            });
        }

        @Override
        public void onExitRoom(int reason) {
            // reason 2: the room was dissolved
            post(() -> {
                if (reason == 2 && delegate != null) delegate.onRoomDestroy(String.valueOf(roomId));
            });
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            post(() -> {
                member(userId);
                if (delegate != null) delegate.onUserEnterRoom(userId);
            });
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            post(() -> {
                members.remove(userId);
                if (delegate != null) delegate.onUserLeaveRoom(userId);
            });
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            post(() -> {
                member(userId).isVideoAvailable = available;
                if (delegate != null) delegate.onUserVideoAvailable(userId, available);
            });
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            post(() -> {
                member(userId).isAudioAvailable = available;
                if (delegate != null) delegate.onUserAudioAvailable(userId, available);
            });
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
            post(() -> {
                if (delegate != null) delegate.onNetworkQuality(localQuality, remoteQuality);
            });
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            post(() -> {
                if (delegate == null || userVolumes == null) return;
                for (TRTCCloudDef.TRTCVolumeInfo info : userVolumes) {
                    // an empty id is the local user
                    String id = info.userId == null || info.userId.isEmpty() ? userId : info.userId;
                    delegate.onUserVolumeUpdate(id, info.volume);
                }
            });
        }

        @Override
        public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
            String text = message == null ? "" : new String(message, StandardCharsets.UTF_8);
            post(() -> {
                if (delegate == null) return;
                TRTCMeetingDef.UserInfo info = member(userId);
                if (cmdID == CMD_ROOM_TEXT_MSG) {
                    delegate.onRecvRoomTextMsg(text, info);
                } else {
                    delegate.onRecvRoomCustomMsg(String.valueOf(cmdID), text, info);
                }
            });
        }

        @Override
        public void onLocalRecordBegin(int errCode, String storagePath) {
            post(() -> {
                if (delegate != null) delegate.onRecordVideoStatus(errCode == 0, storagePath, false);
            });
        }

        @Override
        public void onLocalRecordComplete(int errCode, String storagePath) {
            post(() -> {
                if (delegate != null) delegate.onRecordVideoStatus(false, storagePath, errCode == 0);
            });
        }

        @Override
        public void onScreenCaptureStarted() {
            post(() -> {
                if (delegate != null) delegate.onScreenCaptureStarted();
            });
        }

        @Override
        public void onScreenCapturePaused() {
            post(() -> {
                if (delegate != null) delegate.onScreenCapturePaused();
            });
        }

        @Override
        public void onScreenCaptureResumed() {
            post(() -> {
                if (delegate != null) delegate.onScreenCaptureResumed();
            });
        }

        @Override
        public void onScreenCaptureStopped(int reason) {
            post(() -> {
                if (delegate != null) delegate.onScreenCaptureStopped(reason);
            });
        }
    };
}
