/*
 * Keeps a foreground service alive while data collection and a ROM-specific detector are switched
 * on and off by four intent actions. onStartCommand reads the action, sets the collect or detect
 * flag, and starts or stops the DataCollector or the Detector. Those two flags are the shared
 * state: teardown in stopService runs only once both are false, and the service stops itself after
 * a half-second recheck.
 */
package com.lorrevan.ubm.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.RomUtils
import com.brimezo.common.utils.logsls.Logs
import com.lorrevan.ubm.R
import com.lorrevan.ubm.detectors.cell.AlarmCellDetector
import com.lorrevan.ubm.detectors.cell.CellHandlerDetector
import com.lorrevan.ubm.detectors.cell.ClockCellDetector
import com.lorrevan.ubm.detectors.cell.MusicCellHandlerDetector
import com.lorrevan.ubm.manager.DataCollector
import com.lorrevan.ubm.manager.Detector
import com.lorrevan.ubm.util.UbmLogUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CollectDataService : Service(), CoroutineScope {

    companion object {

        private const val ACTION_START = "ACTION_START"
        private const val ACTION_STOP = "ACTION_STOP"

        private const val ACTION_START_DETECTOR = "ACTION_START_DETECTOR"
        private const val ACTION_STOP_DETECTOR = "ACTION_STOP_DETECTOR"

        /**
         * Same value as NotificationCreator.NOTIFICATION_FOREGROUND_ID, so updateNotification
         * replaces the notification that startForeground shows.
         */
        private const val NOTIFICATION_FOREGROUND_ID = 9999

        /**
         * Each factory names this service explicitly and differs only in the action that
         * onStartCommand switches on.
         */
        fun startIntent(ctx: Context): Intent {
            val intent = Intent(ctx, CollectDataService::class.java)
            intent.action = ACTION_START
            return intent
        }

        fun stopIntent(ctx: Context): Intent {
            val intent = Intent(ctx, CollectDataService::class.java)
            intent.action = ACTION_STOP
            return intent
        }

        fun startAutoDetectorIntent(ctx: Context): Intent {
            val intent = Intent(ctx, CollectDataService::class.java)
            intent.action = ACTION_START_DETECTOR
            return intent
        }

        fun stopAutoDetectorIntent(ctx: Context): Intent {
            val intent = Intent(ctx, CollectDataService::class.java)
            intent.action = ACTION_STOP_DETECTOR
            return intent
        }
    }

    private val dataCollector: DataCollector by lazy { DataCollector(this) }
    /**
     * Created on first use, so the RomUtils checks in getDetector run only once, when a detector
     * action or stopService first reads it.
     */
    private val timeDetector: Detector by lazy { getDetector() }
    /**
     * onDestroy cancels this job, which also drops a stopSelf still waiting in stopService's
     * delay.
     */
    private val job: Job by lazy { SupervisorJob() }

    /**
     * Set before the matching start or stop call and read by stopService, which tears down only
     * when both are false.
     */
    private var collect = false
    private var detect = false

    /**
     * launch in stopService runs on the main thread, the same thread that delivers onStartCommand,
     * so its flag checks see the writes made there.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main


    override fun onCreate() {
        super.onCreate()
        Logs.d("RemoteService", "onCreate")
        setForeground()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }


    /**
     * Uses the same channel id that NotificationCreator registers; only API 26 and later have
     * channels, so older versions skip this.
     */
    private fun buildChannel() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // 通道实例化
            val channel = NotificationChannel(
                "ubm_channel_id",
                getString(R.string.ubm_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = getString(R.string.notification_content_text)

            // 注册通道
            notificationManager.createNotificationChannel(channel)
        }
    }


    /**
     * Registers the channel before building so the channel id is valid on API 26+; each call
     * stamps a new setWhen time.
     */
    private fun buildNotification(): Notification {
        buildChannel()
        return notificationBuilder().build()
    }

    private fun notificationBuilder(): NotificationCompat.Builder {
        return NotificationCompat.Builder(this, "ubm_channel_id")
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_logo))
            .setSmallIcon(R.drawable.ic_logo)
            .setContentTitle(getString(R.string.notification_title))
            .setContentText(getString(R.string.notification_content_text))
            .setOnlyAlertOnce(true)
            .setTicker(getString(R.string.notification_title))
            .setWhen(System.currentTimeMillis())
    }

    private fun setForeground() {
        startForeground(
            NotificationCreator.NOTIFICATION_FOREGROUND_ID,
            NotificationCreator.getInstance(this).ubmNotification
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)
        Logs.d("RemoteService", "onStartCommand")
        // make the UbmService foreground
        setForeground()

        // A START_STICKY restart by the system delivers a null intent, so no action is handled
        // here and control passes to UbmManager.startUbmService instead.
        if (intent == null) {
            // pull the service by system
            Logs.d("RemoteService", "pull the service by system")
            UbmManager.startUbmService(this)
            return START_STICKY
        }

        // An intent without an action keeps the service running but changes nothing.
        val action = intent.action ?: return START_STICKY

        when (action) {
            ACTION_START -> {
                collect = true
                dataCollector.start()
            }
            // Example: with collect and detect both true, ACTION_STOP clears collect and stops the
            // collector, but stopService tears nothing down because detect is still true.
            ACTION_STOP -> {
                collect = false
                dataCollector.stop()
                UbmLogUtils.persistLog("UPLOAD_BUG_TAG", "collect stops")
                updateNotification()
                stopService()
            }
            ACTION_START_DETECTOR -> {
                detect = true
                timeDetector.start()
            }
            // Same pattern without the log or the notification update; whichever stop arrives
            // second triggers teardown.
            ACTION_STOP_DETECTOR -> {
                detect = false
                timeDetector.stop()
                stopService()
            }
            else -> {
            }
        }

        return START_STICKY
    }

    /**
     * Posts a freshly built notification under the foreground id, replacing the one
     * NotificationCreator supplied to startForeground.
     */
    private fun updateNotification() {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = buildNotification()
        notificationManager.notify(NOTIFICATION_FOREGROUND_ID, notification)
        PushAutoTrackHelper.onNotify(notificationManager, NOTIFICATION_FOREGROUND_ID, notification)
    }

    /**
     * Destroys the collector and detector at once, but stopSelf waits 500 ms and rechecks the
     * flags, so a start action arriving in that window keeps the service running. Reading
     * timeDetector here creates it if no detector action ever did.
     */
    private fun stopService() {
        if (!collect && !detect) {
            dataCollector.onDestroy()
            timeDetector.onDestroy()
            launch {
                delay(500)
                if (!collect && !detect) stopSelf()
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }


    /**
     * The RomUtils checks are tried in order and the first true one picks the detector;
     * AlarmCellDetector is the fallback when none match.
     */
    private fun getDetector(): Detector {
        return when {
            RomUtils.isHuawei() -> {
                CellHandlerDetector(this)
            }
            RomUtils.isOppo() -> {
                ClockCellDetector(this)
            }
            RomUtils.isVivo() -> {
                MusicCellHandlerDetector(this)
            }
            else -> {
                AlarmCellDetector(this)
            }
        }
    }
}
