/*
 * Watches the serving cell id every five seconds and, when the id settles on a new cell after
 * holding the previous one, starts criteriaDetector and arms a ten-second timeout that stops its
 * speed check. start() registers for three UI message ids, then CellHandler runs three message
 * loops that repost themselves on the same handler: cell collection, a one-second keep-alive, and
 * the timeout. UI messages are passed on to criteriaDetector, mostly by re-posting STOP_AUTO_MSG
 * on its handler with the six-minute STOP_THRESHOLD. stop() undoes start(), also clears every
 * pending message and releases the wake lock, and onDestroy() calls it before destroying
 * criteriaDetector.
 */
package com.lorrevan.ubm.detectors

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.hardware.TriggerEvent
import android.hardware.TriggerEventListener
import android.os.Handler
import android.os.Message
import android.os.PowerManager
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat

import com.lorrevan.ubm.Constants
import com.lorrevan.ubm.data.model.GpsData
import com.lorrevan.ubm.detectors.cell.StepCounterDetector
import com.lorrevan.ubm.manager.Detector
import com.lorrevan.ubm.service.UbmManager
import com.lorrevan.ubm.service.UbmStatus

import com.blankj.utilcode.util.UiMessageUtils
import app.common.util.core.ResultUtils

import java.lang.ref.WeakReference
import java.util.HashSet

open class CellDetector(private val context: Context) : TriggerEventListener(), Detector,
    UiMessageUtils.UiMessageCallback, SensorEventListener {
    companion object {
        /**
         * Size of the sliding window of cell ids; the oldest id is dropped once 18 are held.
         */
        const val MAX_CELL_NUM = 18
        /**
         * handleCellStation needs more than this many ids, so at least four, to compare two pairs.
         */
        const val UNIQUE_NUM = 3
        const val CELL_COLLECT_INTERVAL: Long = 5000
        const val DETECTOR_TIME_OUT: Long = 1000 * 10
        const val KEEP_INTERVAL: Long = 1000
        const val CELL_COLLECT_MSG = 0
        const val KEEP_HANDLER_MSG = 2

        const val UBM_START = 5001
        const val TIME_OUT_MSG = 1
        const val UBM_EXIT_NAVIGATION = 5002
        /**
         * Delay of TIME_OUT_MSG, after which the criteria speed check is stopped.
         */
        const val CELL_INTERVAL: Long = DETECTOR_TIME_OUT
    }

    private var isDetecting = false
    /**
     * Recent cell ids, oldest first; cleared each time a cell change starts the criteria check.
     */
    private val cellList: ArrayList<Int> = ArrayList()

    /**
     * Created on first use; Handler() binds to the calling thread's Looper, so the first access,
     * normally in start() and otherwise in stop(), must run on a thread that has one.
     */
    private val handler: CellHandler by lazy {
        CellHandler(this)
    }

    private val criteriaDetector = StepCounterDetector(context)
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Significant-motion wake-up sensor; a trigger sensor disables itself after firing, which is
     * why onTrigger requests it again.
     */
    private val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION, true)
    /**
     * Released in stop() whenever it is held.
     */
    private val wakeLock =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            "MyApp:AudioMix"
        )

    /**
     * Returns the id of the first allCellInfo entry, read from the field for its radio type, or -1
     * when coarse-location permission is missing, the read throws SecurityException, the list is
     * null or empty, or the type is none of GSM, CDMA, LTE or WCDMA.
     */
    private fun getCurrentCellID(): Int {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val hasPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            return -1
        }
        val cellInfos = try {
            telephonyManager.allCellInfo
        } catch (e: SecurityException) {
            return -1
        }
        if (cellInfos == null || cellInfos.isEmpty()) {
            return -1
        }
        // Only the first reported cell is used; any other entries are ignored.
        val cellInfo = cellInfos[0]
        return when (cellInfo) {
            is CellInfoGsm -> cellInfo.cellIdentity.cid
            is CellInfoCdma -> cellInfo.cellIdentity.basestationId
            is CellInfoLte -> cellInfo.cellIdentity.ci
            is CellInfoWcdma -> cellInfo.cellIdentity.cid
            else -> -1
        }
    }

    /**
     * Holds the detector weakly so queued messages don't keep it alive; once it is collected,
     * messages are dropped.
     */
    class CellHandler(detector: CellDetector) : Handler() {
        private val refer = WeakReference(detector)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val detector = refer.get()
            if (detector != null) {
                when (msg?.what) {
                    TIME_OUT_MSG -> {
                        ResultUtils.log("tomlee", "the criteria stops")
                        detector.criteriaDetector.stopCurrentSpeedCheck()
                    }
                    // Samples the cell id and reposts itself, so the loop runs every five seconds
                    // until stop() removes it; a -1 read skips the sample but keeps the loop
                    // going.
                    CELL_COLLECT_MSG -> {
                        val currentTime = System.currentTimeMillis()
                        val curCellID = detector.getCurrentCellID()
                        if (curCellID != -1) {
                            detector.handleCellStation(curCellID)
                        }

                        detector.lastCellTime = currentTime
                        detector.handler.sendEmptyMessageDelayed(CELL_COLLECT_MSG, CELL_COLLECT_INTERVAL)
                    }
                    // Reposts itself each second while detecting.
                    KEEP_HANDLER_MSG -> {
                        detector.handler.sendEmptyMessageDelayed(KEEP_HANDLER_MSG, KEEP_INTERVAL)
                    }
                }
            }
        }
    }

    private var preTestTime: Long = -1

    /**
     * Starts the criteria check when the cell id has settled on a new station
     * after staying on the previous one (pattern A, A, B, B).
     */
    private fun handleCellStation(curCellID: Int) {
        // Worked example: the window [A, A, B, B] passes every check (two distinct ids, four
        // entries, B = B, A = A, B ≠ A) and starts the check; [A, B, B, B] returns at third !=
        // forth because B ≠ A. Dropping the oldest id before appending keeps the window at no more
        // than 18.
        if (cellList.size >= MAX_CELL_NUM) {
            cellList.removeAt(0)
        }
        cellList.add(curCellID)
        if (HashSet(cellList).size < 2) {
            return
        }
        if (cellList.size <= UNIQUE_NUM) {
            return
        }
        val latest = cellList[cellList.size - 1]
        val second = cellList[cellList.size - 2]
        if (latest != second) {
            return
        }
        val third = cellList[cellList.size - 3]
        val forth = cellList[cellList.size - 4]
        if (third != forth) {
            return
        }
        // If criteriaDetector is already detecting, nothing starts and the window keeps growing,
        // so the pattern is checked again on later samples.
        if (cellList[cellList.size - 1] != cellList[cellList.size - 3] && !criteriaDetector.isDetecting) {
            ResultUtils.log("tomlee", "the criteria starts")
            // After clearing, a new trigger needs four fresh samples, which take about twenty
            // seconds at the five-second interval.
            cellList.clear()
            criteriaDetector.start()
            // Replacing any pending timeout gives the new check a full ten seconds.
            handler.removeMessages(TIME_OUT_MSG)
            handler.sendEmptyMessageDelayed(TIME_OUT_MSG, CELL_INTERVAL)
        }
    }

    /**
     * UBM_START starts the check and restarts the auto-stop countdown; UBM_EXIT_NAVIGATION only
     * restarts that countdown, and only while the UBM status is Start.
     */
    override fun handleMessage(localMessage: UiMessageUtils.UiMessage) {
        if (localMessage.id == UBM_START) {
            criteriaDetector.start()
            // Unlike handleCellStation, a timeout that is already pending is kept rather than
            // extended.
            if (!handler.hasMessages(TIME_OUT_MSG)) {
                handler.sendEmptyMessageDelayed(TIME_OUT_MSG, CELL_INTERVAL)
            }
            if (criteriaDetector.handler.hasMessages(CriteriaDetector.STOP_AUTO_MSG)) {
                criteriaDetector.handler.removeMessages(CriteriaDetector.STOP_AUTO_MSG)
            }
            criteriaDetector.handler.sendEmptyMessageDelayed(CriteriaDetector.STOP_AUTO_MSG, CriteriaDetector.STOP_THRESHOLD)
        } else if (localMessage.id == UBM_EXIT_NAVIGATION && UbmManager.status == UbmStatus.Start) {
            criteriaDetector.handler.removeMessages(CriteriaDetector.STOP_AUTO_MSG)
            criteriaDetector.handler.sendEmptyMessageDelayed(CriteriaDetector.STOP_AUTO_MSG, CriteriaDetector.STOP_THRESHOLD)
        } else if (Constants.MSG_UBM_GPS_UPDATE == localMessage.id) {
            // GPS data message
            val gpsData = localMessage.`object` as? GpsData
            if (gpsData != null) {
                // The GPS speed is scaled by 3.6 before the check.
                criteriaDetector.checkGpsSpeed(gpsData.speed * 3.6f)
            }
        }
    }

    override fun onDestroy() {
        stop()
        criteriaDetector.onDestroy()
    }

    override fun onSensorChanged(event: SensorEvent?) {
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    open fun startWakeUp() {
    }

    open fun stopWakeUp() {
    }

    /**
     * Re-arms the one-shot trigger so the next significant motion is reported too.
     */
    override fun onTrigger(event: TriggerEvent?) {
        ResultUtils.log("tomlee", "this is to wake up the system")
        sensorManager.requestTriggerSensor(this, sensor)
    }

    private var lastCellTime = -1L

    override fun resetDetector() {
        criteriaDetector.resetDetector()
    }

    /**
     * Guarded by isDetecting, so repeated calls register the listeners and start the loops only
     * once.
     */
    override fun start() {
        if (!isDetecting) {
            isDetecting = true
            startWakeUp()
            UiMessageUtils.getInstance().addListener(UBM_START, this)
            UiMessageUtils.getInstance().addListener(UBM_EXIT_NAVIGATION, this)
            UiMessageUtils.getInstance().addListener(Constants.MSG_UBM_GPS_UPDATE, this)
            // Both loops start at once; each then reposts itself.
            handler.sendEmptyMessage(CELL_COLLECT_MSG)
            handler.sendEmptyMessage(KEEP_HANDLER_MSG)
            // If a UBM session is already running, start the check and restart its auto-stop
            // countdown now rather than waiting for UBM_START.
            if (UbmManager.status == UbmStatus.Start) {
                criteriaDetector.start()
                if (criteriaDetector.handler.hasMessages(CriteriaDetector.STOP_AUTO_MSG)) {
                    criteriaDetector.handler.removeMessages(CriteriaDetector.STOP_AUTO_MSG)
                }
                criteriaDetector.handler.sendEmptyMessageDelayed(CriteriaDetector.STOP_AUTO_MSG, CriteriaDetector.STOP_THRESHOLD)
            }
        }
    }

    /**
     * Listener teardown runs only while detecting, but message removal, criteriaDetector.stop()
     * and the wake-lock release run on every call.
     */
    override fun stop() {
        if (isDetecting) {
            sensorManager.cancelTriggerSensor(this, sensor)
            sensorManager.unregisterListener(this)
            UiMessageUtils.getInstance().removeListener(this)
            stopWakeUp()
        }
        isDetecting = false
        // Removing all three message ids ends the loops that repost themselves.
        handler.removeMessages(CELL_COLLECT_MSG)
        handler.removeMessages(TIME_OUT_MSG)
        handler.removeMessages(KEEP_HANDLER_MSG)
        criteriaDetector.stop()
        if (wakeLock.isHeld) {
            wakeLock.release()
        }
    }
}
