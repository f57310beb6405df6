/*
 * Ends a running trip automatically in one of two ways. The first is a delayed handler message
 * that fires once no GPS speed inside the configured range has arrived for the configured timeout.
 * The second is a step counter, started on each speed outside that range, whose callback fires
 * when its step limit is met. checkGpsSpeed is the only data input. start must run first, because
 * it arms the first timer and registers for ExitNaviMsg on EventBus. stop undoes both and stops
 * step counting.
 */
package com.lorrevan.ubm.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.brimezo.common.utils.logsls.Logs
import com.lorrevan.ubm.data.ExitNaviMsg
import com.lorrevan.ubm.data.InternalAutoStopMsg
import com.lorrevan.ubm.data.model.AutoEndConfig
import com.lorrevan.ubm.service.UbmManager
import com.lorrevan.ubm.service.UbmStatus
import com.lorrevan.ubm.util.UbmLogUtils
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.lang.ref.WeakReference

class AutoStopController(private val context: Context) {

    private val handler: AutoStopHandler by lazy {
        AutoStopHandler(this)
    }
    private val stepCounter: StepCounter = StepCounter(context)

    /**
     * Posts InternalAutoStopMsg first, then removes any queued timeout so the timer path cannot
     * end the trip a second time.
     */
    private fun autoStopTrip() {
        EventBus.getDefault().post(InternalAutoStopMsg())
        stopHandler()
        UbmManager.autoStop(context)
    }

    private fun getAutoEndConfig(): AutoEndConfig {
        return UbmManager.getUbmConfig().autoEnd
    }

    /**
     * Order matters: the queued message is removed before startHandler, whose guard would
     * otherwise keep the old deadline. For example, with a 300000 ms timeout, an in-range speed at
     * t=100 s moves the stop to t=400 s.
     */
    private fun reset() {
        stopHandler()
        startHandler()
        stepCounter.stop()
    }

    /**
     * Does nothing if a stop message is already queued, so only reset pushes the deadline back.
     */
    private fun startHandler() {
        if (handler.hasMessages(STOP_AUTO_MSG)) {
            return
        }
        handler.sendEmptyMessageDelayed(STOP_AUTO_MSG, getAutoEndConfig().timeout.toLong())
    }

    private fun stopHandler() {
        handler.removeMessages(STOP_AUTO_MSG)
    }

    fun checkGpsSpeed(gpsSpeed: Float) {
        val minSpeed = getAutoEndConfig().minSpeed
        val maxSpeed = getAutoEndConfig().maxSpeed
        // Inclusive at both ends; if minSpeed exceeds maxSpeed the range is empty and every speed
        // takes the step-counter branch.
        if (gpsSpeed in minSpeed..maxSpeed) {
            UbmLogUtils.persistLog("testuser", "auto detect speed is $gpsSpeed")
            reset()
        } else {
            // Called on every out-of-range speed with limits read from config; the callback gets
            // the observed count and duration, logs them with the limits, and ends the trip.
            stepCounter.start(
                getAutoEndConfig().step.duration,
                getAutoEndConfig().step.count
            ) { count, duration ->
                //统计事件
                Logs.d(
                    "auto_trip_end",
                    Json.encodeToString(
                        mapOf(
                            "reason" to "step",
                            "min_speed" to getAutoEndConfig().minSpeed.toString(),
                            "max_speed" to getAutoEndConfig().maxSpeed.toString(),
                            "step_count" to count.toString(),
                            "step_duration" to duration.toString(),
                            "step_count_limit" to getAutoEndConfig().step.count.toString(),
                            "step_duration_limit" to getAutoEndConfig().step.duration.toString()
                        )
                    )
                )
                autoStopTrip()
            }
        }
    }

    /**
     * Runs on the main looper and holds the controller weakly, so a queued message does not keep
     * it alive and is dropped if it is gone.
     */
    class AutoStopHandler(controller: AutoStopController) : Handler(Looper.getMainLooper()) {
        private val ref: WeakReference<AutoStopController> = WeakReference(controller)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == STOP_AUTO_MSG) {
                // A timeout outside the Start status is consumed without ending anything and is
                // not re-armed.
                if (UbmManager.status == UbmStatus.Start) {
                    val ctl = ref.get()
                    ctl?.apply {
                        //统计事件
                        Logs.d(
                            "auto_trip_end",
                            Json.encodeToString(
                                mapOf(
                                    "reason" to "speed",
                                    "min_speed" to getAutoEndConfig().minSpeed.toString(),
                                    "max_speed" to getAutoEndConfig().maxSpeed.toString(),
                                    "timeout" to getAutoEndConfig().timeout.toString()
                                )
                            )
                        )
                        autoStopTrip()
                    }
                }
            }
        }
    }

    @Subscribe
    fun onExitNaviMessage(msg: ExitNaviMsg) {
        reset()
    }

    companion object {
        private const val STOP_AUTO_MSG = 0
        private const val STOP_THRESHOLD = 6 * 60 * 1000L
    }

    fun start() {
        EventBus.getDefault().register(this)
        startHandler()
    }

    fun stop() {
        EventBus.getDefault().unregister(this)
        stopHandler()
        stepCounter.stop()
    }
}
