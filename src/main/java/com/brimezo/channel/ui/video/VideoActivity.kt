/*
 * Plays one video, passed in through the launching intent, in a full-screen ExoPlayer and lets the
 * user like or share it. onCreate reads the Video extra first. It then streams the video's url
 * over HTTP, starts watching the view model's like state and reports a page-start statistic.
 * Layout clicks go through ClickProxy, either to the view model or to the share dialog. A
 * successful like updates praiseStateLive, and its observer broadcasts a VideoEvent with the new
 * count on the EventBus.
 */
package com.brimezo.channel.ui.video

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.brimezo.channel.ui.base.DataBindingConfig
import com.chad.library.BR
import com.brimezo.channel.R
import com.brimezo.channel.ui.base.BaseActivity
import com.brimezo.channel.ui.page.ubm.statistic.EventType
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage
import com.brimezo.common.utils.share.ShareUtil
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import event.VideoEvent
import app.util.ReportStatistics
import app.util.Statistic
import com.brimezo.common.utils.share.ShareDialogHelper
import com.brimezo.common.utils.share.ShareDialogOptions
import java.lang.ref.WeakReference
import config.AppConfig
import org.greenrobot.eventbus.EventBus

class VideoActivity : BaseActivity() {

    /**
     * ClickProxy.onShareClick shows this dialog, with one callback for each of the two share
     * targets.
     */
    val shareDialog =ShareDialogHelper()

    /**
     * Click handlers bound to the layout as its click variable. The activity is held only through
     * a weak reference, so the binding does not keep it alive. Once the activity has been
     * collected, every handler does nothing.
     */
    class ClickProxy(activity: VideoActivity) {
        private val activityRef = WeakReference<VideoActivity>(activity)

        fun onBackClick(view: View) {
            "the view is ${view.id}"
            withActivity {
                onBackPressed()
            }
        }

        fun onPraiseClick(view: View) {
            "the view is ${view.id}"
            withActivity {
                // Sends the like for this video's pit and media ids. The count and the VideoEvent
                // change only after the view model reports success.
                viewModel.videoPraise(video.pitId, video.mediaId)
            }
        }

        fun onShareClick() {
            withActivity {
                shareDialog.show(this, ShareDialogOptions(onClickFriend = {
                    shareToFriend()
                }, onClickTimeline = {
                    shareToTimeline()
                }))
            }
        }

        private fun withActivity(block: VideoActivity.() -> Unit) {
            activityRef.get()?.block()
        }
    }


    /**
     * Assigned from the intent extra at the start of onCreate. Almost every method below reads it.
     */
    lateinit var video: Video

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds viewModel and a new ClickProxy into activity_video, so the proxy's methods serve
        // as the layout's click targets.
        return DataBindingConfig(R.layout.activity_video, viewModel)
            .addBindingParam(BR.click, ClickProxy(this))
    }

    private fun postPraiseEvent(praise: Int) {
        EventBus.getDefault().post(VideoEvent(video.pitId, video.mediaId, praise))
    }

    override fun initViewModel() {
        // The starting like count comes from the video itself, and the factory hands it to the
        // view model as initialPraiseNum.
        val factory = VideoActivityModelFactory(video.praiseNum)
        viewModel = ViewModelProvider(this, factory).get(VideoActivityViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun makeIntent(context: Context, video: Video): Intent {
            val intent = Intent(context, VideoActivity::class.java)
            intent.putExtra("EXTRA_VIDEO", video)
            return intent
        }
    }

    lateinit var viewModel: VideoActivityViewModel

    private lateinit var player: ExoPlayer

    private fun pausePlayer() {
        player.setPlayWhenReady(false)
    }

    fun buildShareUrl(): String {
        // For mediaId 42, this gives the base url followed by
        // /hive/index.html#/media/display?mediaId=42. Both share methods use it.
        return "${AppConfig.baseUrl}/hive/index.html#/media/display?mediaId=${video.mediaId}"
    }

    private fun getVideoFromIntent(): Video? {
        return intent.getParcelableExtra("EXTRA_VIDEO")
    }

    private fun getCurrentPositionSeconds(): Long {
        // Integer division truncates, so 61,900 ms is reported as 61 seconds.
        return player.currentPosition / 1000
    }

    /**
     * A video 95,400 ms long gives 95. An unset duration gives 0 instead of a huge negative
     * number.
     */
    private fun getDurationSeconds(): Long {
        // -9223372036854775807 is the player's "time unset" marker
        val duration = if (player.duration == -9223372036854775807L) {
            0L
        } else {
            player.duration
        }
        return duration / 1000
    }

    private fun observeViewModel() {
        // Only successful results post an event, so a failed like posts nothing.
        viewModel.praiseStateLive.observe(this) {
            if (it.isSuccess) {
                postPraiseEvent(it.data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The video is assigned before super.onCreate so that it is ready for initViewModel and
        // getDataBindingConfig, which both read it. A launch without the EXTRA_VIDEO extra throws
        // here because of the !!.
        video = getVideoFromIntent()!!
        super.onCreate(savedInstanceState)
        setupSystemBar()
        initPlayer()
        observeViewModel()
        reportPageStart()
    }

    override fun onDestroy() {
        // The leave report reads the position and duration from the player, so it must run before
        // the player is stopped and released.
        reportPageLeave()
        releasePlayer()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Playback stops whenever the activity leaves the foreground.
        pausePlayer()
    }

    private fun releasePlayer() {
        player.stop()
        player.release()
    }

    private fun initPlayer() {
        player = SimpleExoPlayer.Builder(this).build()
        findViewById<PlayerView>(R.id.video).player = player
        // This string is the user agent sent with the HTTP requests for the video.
        val dataSourceFactory = DefaultHttpDataSourceFactory("exoplayer-codelab")
        // This is the MediaSource representing the media to be played
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(video.url))


        // Passing resetPosition true and resetState false starts from the media's default
        // position. setPlayWhenReady then begins playback as soon as enough is buffered.
        player.prepare(videoSource, true, false)
        player.setPlayWhenReady(true)
    }

    private fun setupSystemBar() {
        getSystemBarViewModel().resetStatusBar()
        // 0xFF000000 is opaque black in ARGB.
        getSystemBarViewModel().setNavigationBarColor(0xFF000000.toInt())
    }


    fun shareToTimeline() {
        // Shares the title, a fixed description, the url from buildShareUrl and the cover image to
        // the timeline. shareToFriend sends the same content as a message.
        ShareUtil.getInstance().shareTimeline(
            video.title,
            "科技赋能产业升级 数据驱动出行安全",
            buildShareUrl(),
            video.cover
        )
    }

    fun shareToFriend() {
        ShareUtil.getInstance().shareAppMessage(
            video.title,
            "科技赋能产业升级 数据驱动出行安全",
            buildShareUrl(),
            video.cover
        )
    }

    private fun reportPageLeave() {
        val properties = HashMap<String, String>()
        properties["feedid"] = video.mediaId
        // Both values are whole seconds from the helpers above, and an unset duration is sent as
        // 0.
        properties["full_length"] = getDurationSeconds().toString()
        properties["stop_at"] = getCurrentPositionSeconds().toString()
        ReportStatistics.report(
            this, Statistic(
                "video_page", "", "", SourcePage.MainPage, EventType.PAGE_VIEW,
                properties
            )
        )
    }

    private fun reportPageStart() {
        val properties = HashMap<String, String>()
        properties["feedid"] = video.mediaId
        // Sent once from onCreate with only the media id. The PAGE_VIEW report in reportPageLeave
        // adds the length and stop position.
        ReportStatistics.report(
            this, Statistic(
                "video_page", "", "", SourcePage.MainPage, EventType.PAGE_START,
                properties
            )
        )
    }

}
