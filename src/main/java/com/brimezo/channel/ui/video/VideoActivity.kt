package com.brimezo.channel.ui.video

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import b4.DataBindingConfig
import com.brimezo.channel.BR
import com.brimezo.channel.R
import com.brimezo.channel.ui.base.BaseActivity
import com.brimezo.channel.ui.page.ubm.statistic.EventType
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage
import com.brimezo.common.utils.share.ShareUtil
import com.google.android.exoplayer2.f_2
import com.google.android.exoplayer2.q_2
import com.google.android.exoplayer2.source.i_2
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.c_2
import event.VideoEvent
import app.util.ReportStatistics
import app.util.StatisticEvent
import j6.ShareDialogHelper
import j6.ShareDialogOptions
import java.lang.ref.WeakReference
import n3.AppConfig
import org.greenrobot.eventbus.EventBus

class VideoActivity : BaseActivity() {

    val shareDialog =ShareDialogHelper()

    /**
     * A weak reference is held so the data binding does not keep a destroyed activity alive; every
     * click becomes a no-op once the activity is gone.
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
                viewModel.videoPraise(video.pitId, video.mediaId)
            }
        }

        fun onShareClick() {
            withActivity {
                shareDialog.d(this, ShareDialogOptions(onClickFriend = {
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


    lateinit var video: Video

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_video, viewModel)
            .a(BR.click, ClickProxy(this))
    }

    private fun postPraiseEvent(praise: Int) {
        EventBus.getDefault().l(VideoEvent(video.pitId, video.mediaId, praise))
    }

    override fun initViewModel() {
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

    private lateinit var player: f_2

    private fun pausePlayer() {
        player.m(false)
    }

    /**
     * The share link points at the web page for this media, so the same mediaId is used in both
     * the timeline and the friend share.
     */
    fun buildShareUrl(): String {
        return "${AppConfig.baseUrl}/hive/index.html#/media/display?mediaId=${video.mediaId}"
    }

    private fun getVideoFromIntent(): Video? {
        return intent.getParcelableExtra("EXTRA_VIDEO")
    }

    private fun getCurrentPositionSeconds(): Long {
        return player.currentPosition / 1000
    }

    /**
     * Before the media is prepared the duration is the unset marker; it is mapped to 0 so the
     * leave report sends "0" rather than a huge negative number.
     */
    private fun getDurationSeconds(): Long {
        // -9223372036854775807 is the player's "time unset" marker
        val duration = if (player.duration == -9223372036854775807L) {
            0L
        } else {
            player.duration
        }
        // Milliseconds are truncated to whole seconds, so 59999 ms reports 59.
        return duration / 1000
    }

    private fun observeViewModel() {
        // The initial value also counts as success, so on start this posts the current praise
        // count as an event as well.
        viewModel.praiseStateLive.observe(this) {
            if (it.isSuccess) {
                postPraiseEvent(it.data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The video must be read before super.onCreate, because the base class builds the view
        // model and binding there, and initViewModel reads video.praiseNum; a launch without the
        // extra throws here.
        video = getVideoFromIntent()!!
        super.onCreate(savedInstanceState)
        setupSystemBar()
        initPlayer()
        observeViewModel()
        reportPageStart()
    }

    /**
     * The leave report runs before the player is released so that the position and duration are
     * read from a live player.
     */
    override fun onDestroy() {
        reportPageLeave()
        releasePlayer()
        super.onDestroy()
    }

    /**
     * Playback is paused on every pause and restarted only by the player's own controls, not on
     * resume.
     */
    override fun onPause() {
        super.onPause()
        pausePlayer()
    }

    /**
     * The player is stopped before it is released and must not be used afterwards.
     */
    private fun releasePlayer() {
        player.stop()
        player.release()
    }

    private fun initPlayer() {
        player = q_2.b_2(this).a()
        findViewById<PlayerView>(R.id.video).player = player
        val dataSourceFactory = c_2("exoplayer-codelab")
        // This is the MediaSource representing the media to be played
        val videoSource = i_2.a_2(dataSourceFactory)
            .a(Uri.parse(video.url))


        // The second argument resets the position to the start and the third keeps the current
        // state, then the next line starts playback once the media is ready.
        player.z(videoSource, true, false)
        player.m(true)
    }

    private fun setupSystemBar() {
        getSystemBarViewModel().i()
        getSystemBarViewModel().a(0xFF000000.toInt())
    }


    fun shareToTimeline() {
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
        properties["full_length"] = getDurationSeconds().toString()
        properties["stop_at"] = getCurrentPositionSeconds().toString()
        ReportStatistics.report(
            this, StatisticEvent(
                "video_page", "", "", SourcePage.MainPage.MAIN_PAGE, EventType.PAGE_VIEW,
                properties
            )
        )
    }

    private fun reportPageStart() {
        val properties = HashMap<String, String>()
        properties["feedid"] = video.mediaId
        ReportStatistics.report(
            this, StatisticEvent(
                "video_page", "", "", SourcePage.MainPage.MAIN_PAGE, EventType.PAGE_START,
                properties
            )
        )
    }

}
