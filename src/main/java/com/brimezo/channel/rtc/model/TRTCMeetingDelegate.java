package com.brimezo.channel.rtc.model;

import com.tencent.trtc.TRTCCloudDef;

import java.util.List;

/**
 * What a TRTCMeeting reports about the room, its members and the local recording; called on the
 * main thread.
 */
public interface TRTCMeetingDelegate {

    void onError(int code, String msg);

    void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, List<TRTCCloudDef.TRTCQuality> remoteQuality);

    void onRoomDestroy(String roomId);

    void onUserEnterRoom(String userId);

    void onUserLeaveRoom(String userId);

    void onUserVideoAvailable(String userId, boolean available);

    void onUserAudioAvailable(String userId, boolean available);

    void onUserVolumeUpdate(String userId, int volume);

    /** A text message sent into the room by a member. */
    void onRecvRoomTextMsg(String message, TRTCMeetingDef.UserInfo userInfo);

    /** A custom command sent into the room by a member. */
    void onRecvRoomCustomMsg(String cmd, String message, TRTCMeetingDef.UserInfo userInfo);

    /**
     * The local recording: isRecording while it runs; isCompleted with the file path once the file is
     * written.
     */
    void onRecordVideoStatus(boolean isRecording, String path, boolean isCompleted);

    void onScreenCaptureStarted();

    void onScreenCapturePaused();

    void onScreenCaptureResumed();

    void onScreenCaptureStopped(int reason);
}
