// Stand-in for Tencent TRTC (LiteAVSDK_TRTC needs the phone's native libraries and Tencent's servers, not had
// here): one engine per process that keeps what it is asked (the room, previews, remote views, audio settings) and
// answers on the main thread as the SDK does: entering a room (printed in one line) succeeds at once (onEnterRoom
// with the time it took), leaving reports onExitRoom(0); with no camera, a local recording is an empty file at the
// given path, begun and completed through onLocalRecordBegin / onLocalRecordComplete.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TRTCCloud {
    private static TRTCCloud instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<TRTCCloudListener> listeners = new ArrayList<>();
    private final Map<String, TXCloudVideoView> remoteViews = new LinkedHashMap<>();
    private TRTCCloudDef.TRTCParams room;
    private TXCloudVideoView localView;
    private String recordingPath;
    private int audioQuality;
    private int audioRoute;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public void addListener(TRTCCloudListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    private interface Call {
        void on(TRTCCloudListener l);
    }

    private void post(Call call) {
        main.post(() -> {
            for (TRTCCloudListener l : new ArrayList<>(listeners)) call.on(l);
        });
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = SystemClock.elapsedRealtime();
        room = params;
        System.out.println("[trtc] enters room " + params.roomId + " as user " + params.userId);
        post(l -> l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start)));
    }

    public void exitRoom() {
        if (room == null) {
            return;
        }
        room = null;
        remoteViews.clear();
        post(l -> l.onExitRoom(0));
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        localView = view;
    }

    public void stopLocalPreview() {
        localView = null;
    }

    public void setLocalRenderParams(TRTCCloudDef.TRTCRenderParams params) {
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        remoteViews.put(userId, view);
    }

    public void stopRemoteView(String userId, int streamType) {
        remoteViews.remove(userId);
    }

    public void setNetworkQosParam(TRTCCloudDef.TRTCNetworkQosParam param) {
    }

    public void startLocalAudio(int quality) {
        audioQuality = quality;
    }

    public void setAudioRoute(int route) {
        audioRoute = route;
    }

    public void enableAudioVolumeEvaluation(boolean enable, TRTCCloudDef.TRTCAudioVolumeEvaluateParams params) {
    }

    public void startLocalRecording(TRTCCloudDef.TRTCLocalRecordingParams params) {
        recordingPath = params.filePath;
        String path = recordingPath;
        post(l -> l.onLocalRecordBegin(0, path));
    }

    public void stopLocalRecording() {
        String path = recordingPath;
        recordingPath = null;
        if (path == null) {
            return;
        }
        int code = 0;
        try {
            File f = new File(path);
            if (f.getParentFile() != null) f.getParentFile().mkdirs();
            f.createNewFile();
        } catch (Exception e) {
            code = -1;
        }
        int result = code;
        post(l -> l.onLocalRecordComplete(result, path));
    }
}
