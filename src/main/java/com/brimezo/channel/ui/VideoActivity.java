/*
 * Plays one video URL in ExoPlayer with the system bar hidden, taking the URL, media id, pit id
 * and starting praise count from intent extras. The extras are read before super.onCreate, so
 * pitId, mediaId, mediaUrl and praise already hold their values if initViewModel runs during it.
 * Each onResume hands a new ProgressReportTask and a 5000 ms value to
 * ThreadUtils.executeByCachedAtFixRate, and onPause passes that task to ThreadUtils.cancel and
 * pauses playback. onDestroy records a page-view event, then stops and
 * releases the player. Changes to the view model's praise count are posted through UiMessageUtils under key
 * 3840.
 */
package com.brimezo.channel.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.aichejia.channel.R;
import com.brimezo.channel.api.active.ActivePitApi;
import com.brimezo.channel.ui.base.DataBindingConfig;
import com.brimezo.channel.ui.page.ubm.statistic.EventType;
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage;
import com.brimezo.channel.ui.base.BaseActivity;
import app.util.ReportStatistics;
import app.util.Statistic;
import com.brimezo.channel.vm.state.VideoActivityVM;
import com.brimezo.channel.vm.state.VideoActivityVmProviderFactory;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.blankj.utilcode.util.LogUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class VideoActivity extends BaseActivity {
    public ExoPlayer player;
    public PlayerView playerView;
    public VideoActivityVM viewModel;
    public String mediaUrl;
    public String mediaId;
    public String pitId;
    public int praise;

    /**
     * Replaced on every onResume; onPause only ever sees the task created by the latest resume.
     */
    public ProgressReportTask reportTask;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_video, viewModel);
        // ClickHandlers is an inner class, so its handlers reach this activity's back handling and
        // its viewModel.
        dataBindingConfig.addBindingParam(5, new ClickHandlers());
        return dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        // The factory passes the four intent values into the view model, which is why they must be
        // set before this runs.
        viewModel = new ViewModelProvider(this,
                new VideoActivityVmProviderFactory(pitId, mediaId, mediaUrl, praise))
                .get(VideoActivityVM.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mediaUrl = intent.getStringExtra("EXTRA_URL");
        mediaId = intent.getStringExtra("EXTRA_MEDIAID");
        pitId = intent.getStringExtra("EXTRA_PITID");
        // When the extra is absent the starting praise count is 0.
        praise = intent.getIntExtra("EXTRA_PRAISE", 0);
        super.onCreate(savedInstanceState);
        getSystemBarViewModel().hideSystemBar();
        getSystemBarViewModel().statusBarColor.setValue(Color.BLACK);
        // playerView must be found before initPlayer attaches the player to it, and initPlayer
        // must run before preparePlayer, which uses player.
        playerView = findViewById(R.id.video);
        LogUtils.d(mediaUrl, mediaId);
        initPlayer();
        preparePlayer();
        observeViewModel();
        trackPageStart();
    }

    public final void trackPageStart() {
        HashMap<String, String> map = new HashMap<>();
        map.put("feedid", mediaId);
        Statistic pageEvent = new Statistic(
                "video_page",
                "",
                "", SourcePage.MainPage.INSTANCE
                , EventType.PAGE_START, map);
        ReportStatistics.INSTANCE.report(this,pageEvent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The page view is tracked before stop and release, so duration and position are still
        // read from the player that holds the media.
        trackPageView();
        player.stop();
        player.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The task handed to ThreadUtils.executeByCachedAtFixRate in onResume is passed to ThreadUtils.cancel here; the null check covers a
        // pause with no task yet.
        if (null != reportTask) {
            ThreadUtils.cancel(reportTask);
        }
        pausePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        scheduleProgressReport();
    }

    public final void pausePlayback() {
        player.setPlayWhenReady(false);
    }

    public final void scheduleProgressReport() {
        // startTime is in seconds, truncated from milliseconds, e.g. 12345678 ms gives 12345. It
        // is captured fresh on each resume and goes into every report made by that task.
        long startTime = System.currentTimeMillis() / 1000L;
        reportTask = new ProgressReportTask(this, startTime);
        ThreadUtils.executeByCachedAtFixRate(reportTask, 5000L, TimeUnit.MILLISECONDS);
    }

    public final void trackPageView() {
        HashMap<String, String> map = new HashMap<>();
        map.put("feedid", mediaId);
        map.put("full_length", "" + getDurationSeconds());
        map.put("stop_at", "" + getPlayPositionSeconds());
        Statistic pageEvent = new Statistic(
                "video_page","","",
                SourcePage.MainPage.INSTANCE,
                EventType.PAGE_VIEW, map);
        ReportStatistics.INSTANCE.report(this, pageEvent);
    }

    public final long getDurationSeconds() {
        long duration = 0L;
        // C.TIME_UNSET, an unknown duration, and a null player both give 0. Otherwise milliseconds
        // are truncated to whole seconds, e.g. 125900 gives 125.
        if (player != null && player.getDuration() != C.TIME_UNSET) {
            duration = player.getDuration();
        }
        return duration / 1000L;
    }

    public final long getPlayPositionSeconds() {
        // Truncated to whole seconds, e.g. 9999 ms gives 9; a null player gives 0.
        long position = player != null ? player.getCurrentPosition() : 0L;
        return position / 1000L;
    }

    public final void preparePlayer() {
        Uri uri = Uri.parse(mediaUrl);
        MediaSource mediaSource = buildMediaSource(uri);
        // The arguments are resetPosition true and resetState false, so playback starts from the
        // beginning. setPlayWhenReady(true) starts playback once enough is buffered.
        player.prepare(mediaSource, true, false);
        player.setPlayWhenReady(true);
    }

    public final MediaSource buildMediaSource(Uri uri) {
        // An HTTP data source with a fixed user-agent string, wrapped in a progressive source, so
        // the URL must point to a single media file reachable over HTTP or HTTPS.
        DataSource.Factory dataSourceFactory =
                new DefaultHttpDataSourceFactory("exoplayer-codelab");
        return new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri);
    }

    public final void initPlayer() {
        player = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
    }

    public final void observeViewModel() {
        viewModel.countData.observe(this, this::reportPraise);
    }

    private void reportPraise(Integer value) {
        // The observed argument is ignored and the live value is read again; a null count sends
        // nothing. The map carries pitId, mediaId and the count, posted through UiMessageUtils under key 3840.
        value = viewModel.countData.getValue();
        if (null == value) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("pitId", pitId);
        map.put("mediaId", mediaId);
        map.put("praise", value);
        UiMessageUtils.getInstance().send(3840, map);
    }

    public static Intent createIntent(Context context, String url, String pitId, String mediaId, int praise) {
        LogUtils.d(mediaId);
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("EXTRA_URL", url);
        intent.putExtra("EXTRA_MEDIAID", mediaId);
        intent.putExtra("EXTRA_PITID", pitId);
        intent.putExtra("EXTRA_PRAISE", praise);
        return intent;
    }

    //绑定事件
    public class ClickHandlers {
        public void onBackClick(View v) {
            VideoActivity.this.onBackPressed();
        }

        public void onActionClick(View v) {
            VideoActivity.this.viewModel.fetch();
        }
    }

    /**
     * Holds the activity only weakly, so a pending task does not keep a destroyed activity in
     * memory. The fields are set once per resume and never change.
     */
    public static class ProgressReportTask extends ThreadUtils.SimpleTask<Object> {

        public final WeakReference<VideoActivity> activityRef;
        public final long startTime;

        public ProgressReportTask(VideoActivity videoActivity, long startTime) {
            activityRef = new WeakReference<>(videoActivity);
            this.startTime = startTime;
        }

        @Override
        public void onSuccess(Object o) {
            // Skips the report once the activity has been collected. Duration and position are
            // sent as fractional seconds, e.g. 125900 ms gives 125.9, together with the startTime
            // captured on resume.
            if (activityRef.get() != null) {
                ActivePitApi.reportProgress(activityRef.get().mediaId,
                        (activityRef.get().player.getDuration() == C.TIME_UNSET
                                ? 0L : activityRef.get().player.getDuration()) / 1000.0F,
                        activityRef.get().player.getCurrentPosition() / 1000.0F, startTime);
            }
        }

        @Override
        public Object doInBackground() {
            return null;
        }
    }
}
