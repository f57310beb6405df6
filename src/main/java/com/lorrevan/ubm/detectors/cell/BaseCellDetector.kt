/*
 * Watches the serving cell and, when the cell id settles on a new value, starts a speed check that
 * may begin automatic trip collection. Subclasses decide how cell ids are sampled and pass each
 * one to handleCellStation. That method keeps a bounded history and looks for a stable change. On
 * a match it starts the shared LocationSpeedDetector and arms a timeout on a main-looper handler.
 * start and stop pair up cell info, the wake-up hooks, the sampling loop, EventBus registration
 * and handler messages behind one flag, and EventBus messages can restart or stop the speed check
 * while running.
 */
package com.lorrevan.ubm.detectors.cell

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.blankj.utilcode.util.LogUtils
import com.brimezo.common.utils.logsls.Logs
import com.lorrevan.ubm.data.ExitNaviMsg
import com.lorrevan.ubm.data.InternalAutoStopMsg
import com.lorrevan.ubm.data.ManualStartMsg
import com.lorrevan.ubm.extension.cellIdentity
import com.lorrevan.ubm.manager.Detector
import com.lorrevan.ubm.service.UbmManager
import com.lorrevan.ubm.service.UbmStatus
import com.lorrevan.ubm.util.UbmLogUtils
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.lang.ref.WeakReference

abstract class BaseCellDetector(val context: Context) : Detector {

    companion object {
        const val TIME_OUT_MSG = 1
        const val CELL_COLLECT_MSG = 0
        const val CELL_COLLECT_INTERVAL = 5 * 1000L
        const val DETECTOR_TIME_OUT = 10 * 1000L
        /**
         * Cap on the cell id history; once the list holds this many, the oldest id is dropped
         * before a new one is added.
         */
        const val MAX_CELL_NUM = 18
    }

    /**
     * Read from config on every access, so a changed interval applies at the next sample and the
     * next segment calculation.
     */
    val cellCollectInterval: Long
        get() = UbmManager.getUbmConfig().autoStart.cell.interval.toLong()

    private val cellMinConnectionTime: Int
        get() = UbmManager.getUbmConfig().autoStart.cell.connectionTime

    /**
     * Taken from the GPS auto-start timeout; it is the delay before TIME_OUT_MSG ends a speed
     * check that has not succeeded.
     */
    val detectorTimeOut: Long
        get() = UbmManager.getUbmConfig().autoStart.gps.timeout.toLong()

    val criteriaDetector: LocationSpeedDetector = LocationSpeedDetector(context)

    private var isDetecting = false

    private val allCellInfo by lazy { AllCellInfo.newInstance(context) }

    private val cellList = ArrayList<String>()

    abstract fun startDetectLoop()
    abstract fun stopDetectLoop()

    val handler by lazy { CellHandler(this) }

    /**
     * Runs on the main looper and holds the detector weakly, so pending messages do not keep a
     * dropped detector alive; once it is collected, messages are ignored.
     */
    class CellHandler(cellDetector: BaseCellDetector) : Handler(Looper.getMainLooper()) {
        private val refer = WeakReference(cellDetector)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            refer.get()?.let { detector ->
                val msgWhat = msg.what
                // Subclasses see every message, including the timeout, before the base reacts to
                // it.
                detector.handleMsgInCellHandler(msgWhat)
                if (msgWhat == TIME_OUT_MSG) {
                    val config = UbmManager.getUbmConfig().autoStart.gps
                    Logs.d(
                        "auto_trip_start",
                        Json.encodeToString(
                            mapOf(
                                "result" to "failed",
                                "reason" to "insufficient amount of speed",
                                "min_speed" to config.minSpeed.toString(),
                                "max_speed" to config.maxSpeed.toString(),
                                "valid_location_count" to config.validLocationCount.toString()
                            )
                        )
                    )
                    // Ends location updates and step counting without pausing the speed detector's
                    // player, unlike its stop().
                    detector.criteriaDetector.stopCurrentSpeedCheck()
                    LogUtils.e("devuser", "the criteria stops")
                }
            }
        }
    }

    private fun manualStartAutoDetector() {
        if (UbmManager.status != UbmStatus.Start) return
        criteriaDetector.manualStartAutoDetector()
    }

    open fun handleMsgInCellHandler(msgWhat: Int) {

    }

    private fun registerEventBusMessage() {
        EventBus.getDefault().register(this)
    }

    private fun removeUiMessage() {
        EventBus.getDefault().unregister(this)
    }

    private fun stopAutoDetector() {
        criteriaDetector.stop()
    }

    open fun initHandlerMsg() {

    }

    open fun removeHandlerMsg() {
        handler.removeMessages(TIME_OUT_MSG)
    }

    open fun startWakeUp() {

    }

    open fun stopWakeUp() {

    }

    /**
     * Returns an empty string when cell info is unavailable or the list is empty; callers skip
     * empty ids.
     */
    fun getCurrentCellID(): String {
        UbmLogUtils.persistLog("autoWakeUp", "the auto detector wakes up")
        // prefer registered cells, fall back to all cells when none is registered
        return allCellInfo.get()?.let { all ->
            all.filter {
                it.isRegistered
            }.let {
                if (it.isNotEmpty()) it else all
            }
        }?.let { cell ->
            cell.firstOrNull()?.let { it.cellIdentity() } ?: ""
        } ?: ""
    }

    fun handleCellStation(id: String) {
        Logs.d("autoWakeUp", "cell id is $id")
        // the cell list is only used for calculation to stabling work.
        when(true) {
            (cellList.size >= MAX_CELL_NUM) -> cellList.removeAt(0)
            else -> Unit
        }
        cellList.add(id)
        val cacheList = HashSet(cellList)
        // Number of samples that span the minimum connection time, at least one; e.g. a connection
        // time of 15000 and an interval of 5000 give 3.
        val segment = maxOf(cellMinConnectionTime / cellCollectInterval.toInt(), 1)
        // Needs two distinct ids in the history and two full segments; with the 18-entry cap, a
        // segment above 9 can never be met.
        if (cacheList.size < 2 || cellList.size < 2 * segment) return
        // every pair of the two last segments must show the same change of cell
        val compareList = mutableListOf<Pair<String, String>>()
        // Pairs each sample of the second-last segment with the sample at the same offset in the
        // last segment.
        for (index in 0 until segment) {
            val start = cellList.size - 2 * segment + index
            val end = cellList.size - segment + index
            compareList.add(cellList[start] to cellList[end])
        }
        val first = compareList.first()
        // All pairs must equal a first pair with differing ids, so the older segment is all one
        // cell and the newer one all another: with segment 3, a history ending A,A,A,B,B,B passes,
        // while A,A,B,B,B,B fails on its third pair (B,B).
        if (first.first == first.second) return
        for (index in 1 until compareList.size) {
            val temp = compareList[index]
            if (temp.first != first.first || temp.second != first.second) return
        }

        // A change seen while a speed check is already running is ignored and the history is kept.
        if (!criteriaDetector.isDetecting()) {
            Logs.d(
                "cell_changed",
                Json.encodeToString(
                    mapOf(
                        "cell_interval" to cellCollectInterval.toString(),
                        "cell_connection_time" to cellMinConnectionTime.toString(),
                        "prev_cell" to first.first,
                        "current_cell" to first.second
                    )
                )
            )
            // Clearing the history means the next trigger needs two fresh segments.
            cellList.clear()
            criteriaDetector.start()
            // Replaces any pending timeout so the new check gets the full detectorTimeOut.
            handler.removeMessages(TIME_OUT_MSG)
            handler.sendEmptyMessageDelayed(TIME_OUT_MSG, detectorTimeOut)
        }
    }

    override fun resetDetector() {
        criteriaDetector.resetDetector()
    }

    override fun start() {
        // The flag makes repeated start calls no-ops and keeps EventBus registration and
        // unregistration paired.
        if (isDetecting) return
        isDetecting = true
        allCellInfo.start()
        startWakeUp()
        startDetectLoop()
        registerEventBusMessage()
        initHandlerMsg()
        // Starts the speed check at once when UBM status is already Start.
        manualStartAutoDetector()
    }

    override fun stop() {
        if (!isDetecting) return
        allCellInfo.stop()
        stopWakeUp()
        stopDetectLoop()
        removeUiMessage()
        removeHandlerMsg()
        stopAutoDetector()
        // The flag is cleared only after every teardown step, so stop runs its steps at most once
        // per start.
        isDetecting = false
    }

    // eventbus process

    @Subscribe
    fun onInternalAutoStopMsg(msg: InternalAutoStopMsg) {
        stopAutoDetector()
    }

    @Subscribe
    fun onExitNaviMsg(msg: ExitNaviMsg) {
        if (UbmManager.status != UbmStatus.Start) return
        manualStartAutoDetector()
    }

    @Subscribe
    fun onManualStartMsg(msg: ManualStartMsg) {
        handler.let {
            // An already pending timeout is left as is, so a repeated manual start does not extend
            // it.
            if (!it.hasMessages(TIME_OUT_MSG)) {
                it.sendEmptyMessageDelayed(TIME_OUT_MSG, detectorTimeOut)
            }
        }
        criteriaDetector.manualStartAutoDetector()
    }

    override fun onDestroy() {
        stop()
        criteriaDetector.onDestroy()
    }
}
