/*
 * Samples the serving cell ID on a repeating exact alarm and, when the samples show a switch from
 * one steady cell to another, starts the step-counter criteria detector for a short window.
 * start() registers the UiMessageUtils listeners, starts a one-second keep-alive loop on the
 * handler, registers the alarm receiver and arms the first alarm. Each alarm broadcast arms the
 * next one, reads the cell ID and feeds it to handleCellStation, which keeps a sliding history in
 * cellList. A start from a cell switch, a screen-on or UBM_START is paired with a TIME_OUT_MSG
 * that ends the criteria detector's speed check 10 s later. stop() removes the handler messages,
 * cancels the alarm and unregisters the events, and onDestroy also destroys the criteria detector.
 */
package com.lorrevan.ubm.detectors

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.TriggerEvent
import android.hardware.TriggerEventListener
import android.os.Build
import android.os.Handler
import android.os.Message
import android.os.PowerManager
import android.os.SystemClock
import android.telephony.CellIdentityCdma
import android.telephony.CellIdentityGsm
import android.telephony.CellIdentityLte
import android.telephony.CellIdentityWcdma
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
import base.common.util.core.Log

import java.lang.ref.WeakReference

/**
 * One instance serves as the UiMessageUtils listener, the Detector and the trigger-sensor listener,
 * so `this` is what gets passed to UiMessageUtils and SensorManager.
 */
class OppoCellAlarmDetector(private val context: Context) : UiMessageUtils.UiMessageCallback,
    Detector, TriggerEventListener() {

    companion object {

        private const val LAST_SCREEN_ON_TIME = "LAST_SCREEN_ON_TIME"

        private const val TIME_INTERVAL_ACTION = "TIME_INTERVAL_ACTION"

        /**
         * Minimum gap between two screen-on events that may start the criteria detector. For
         * example, with screen-ons at 0 s, 4 s and 12 s, the first and third are accepted and the
         * second is ignored.
         */
        private const val SCREEN_ON_INTERVAL = 10 * 1000L

        /**
         * Request code of the alarm PendingIntent. Because pendingIntent is created lazily and
         * then reused, startAlarm and stopAlarm always work on the same object.
         */
        private const val ALARM_INTENT_ID = 50001

        /**
         * Delay from now to each alarm, so cells are sampled about every 5 s. A full history of 18
         * samples covers roughly the last 90 s.
         */
        const val CELL_COLLECT_INTERVAL = 5 * 1000L

        /**
         * Capacity of cellList; when the list is full, the oldest sample is dropped before the new
         * one is appended.
         */
        const val MAX_CELL_NUM = 18

        /**
         * Period at which the KEEP_HANDLER_MSG loop reposts itself.
         */
        const val KEEP_INTERVAL = 1 * 1000L

        const val CELL_INTERVAL = 10 * 1000L

        const val CELL_COLLECT_MSG = 0

        /**
         * Posted 10 s after the criteria detector is started from this class; when it is
         * delivered, it stops the criteria detector's current speed check.
         */
        const val TIME_OUT_MSG = 1

        const val KEEP_HANDLER_MSG = 2

        const val DETECTOR_TIME_OUT = 10 * 1000L

        const val UNIQUE_NUM = 3

        /**
         * UiMessageUtils codes. start() registers only UBM_START and UBM_EXIT_NAVIGATION, plus
         * Constants.MSG_UBM_GPS_UPDATE.
         */
        const val UBM_START = 5001

        const val UBM_STOP = 5008

        const val UBM_EXIT_NAVIGATION = 5002

        private const val MAX_SCREEN_ON_INTERVAL = 1 * 60 * 60 * 1000L
    }

    /**
     * Keeps start() from registering twice, and makes stop() unregister the sensor and events only
     * after a start.
     */
    private var isDetecting = false

    /**
     * Cell IDs sampled by the alarm, oldest first, at most MAX_CELL_NUM long. A -1 reading is
     * never added.
     */
    private val cellList = arrayListOf<Int>()

    /**
     * Uses the default Handler constructor, so it is bound to the Looper of the thread that builds
     * the detector, and all messages run on that thread.
     */
    private val handler = CellHandler(this)

    private val criteriaDetector = StepCounterDetector(context)

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * The wake-up significant-motion sensor, or null if the device has none.
     */
    private val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION, true)

    private val wakeLock = (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
        .newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.PARTIAL_WAKE_LOCK, "MyApp:AudioMix")

    private val alarmManger =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * FLAG_UPDATE_CURRENT keeps a single PendingIntent per request code. The intent carries only
     * the action, so it reaches the receiver that start() registers for TIME_INTERVAL_ACTION.
     */
    private val pendingIntent by lazy {
        val intent = Intent()
        intent.action = TIME_INTERVAL_ACTION
        PendingIntent.getBroadcast(
            context,
            ALARM_INTENT_ID,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private val receiver = TimeIntervalReceiver()

    private val screenReceiver = ScreenReceiver()


    /**
     * Wall-clock time of the last alarm-driven sample; it is set even when no cell ID could be
     * read.
     */
    private var lastCellTime = -1L

    private var preTestTime = -1L

    private var lastScreenOnTime = -1L

    /**
     * Time of the last screen-on that passed the SCREEN_ON_INTERVAL check. It starts at -1, so the
     * first screen-on always passes.
     */
    private var lastActiveByScreeOnTime = -1L

    /**
     * Wall-clock time of the last cell-switch match, used to log the seconds between matches.
     */
    private var lastStartTime = -1L

    /**
     * Stops this detector first, then destroys the criteria detector that it owns.
     */
    override fun onDestroy() {
        stop()
        criteriaDetector.onDestroy()
    }

    override fun resetDetector() = criteriaDetector.resetDetector()

    override fun start() {
        if (!isDetecting) {
            isDetecting = true
            UiMessageUtils.getInstance()
                .addListener(UBM_START, this)
            UiMessageUtils.getInstance()
                .addListener(UBM_EXIT_NAVIGATION, this)
            // GPS data event
            UiMessageUtils.getInstance()
                .addListener(Constants.MSG_UBM_GPS_UPDATE, this)
            // Starts a self-reposting loop that keeps one KEEP_HANDLER_MSG queued until stop()
            // removes it.
            handler.sendEmptyMessage(KEEP_HANDLER_MSG)
            var filter = IntentFilter()
            filter.addAction(TIME_INTERVAL_ACTION)
            // The receiver must be registered before the first alarm fires. Only the receiver arms
            // the next alarm, so a missed broadcast would end the chain.
            context.registerReceiver(receiver, filter)
            context.registerReceiver(screenReceiver, IntentFilter(Intent.ACTION_SCREEN_ON))

            // Arms only the first alarm; every later one is armed from
            // TimeIntervalReceiver.onReceive.
            startAlarm()

            // If a trip is already running, the criteria detector starts at once. Its STOP_AUTO_MSG
            // message is also replaced by a new one due in STOP_THRESHOLD, 360000 ms or 6 minutes.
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
     * Message removal, criteria stop, wake-lock release and alarm cancel all run even when the
     * detector is not running; only the sensor cancel, the UiMessageUtils unregister and the
     * receiver unregisters depend on isDetecting.
     */
    override fun stop() {
        if (isDetecting) {
            sensorManager.cancelTriggerSensor(this, sensor)
            UiMessageUtils.getInstance().removeListener(this)
            context.unregisterReceiver(receiver)
            context.unregisterReceiver(screenReceiver)
        }
        isDetecting = false
        handler.removeMessages(CELL_COLLECT_MSG)
        handler.removeMessages(TIME_OUT_MSG)
        handler.removeMessages(KEEP_HANDLER_MSG)
        criteriaDetector.stop()

        if (wakeLock.isHeld) {
            wakeLock.release()
        }

        stopAlarm()
    }

    /**
     * A significant-motion trigger fires once and then disarms, so the sensor is requested again
     * on every event.
     */
    override fun onTrigger(event: TriggerEvent?) {
        sensorManager.requestTriggerSensor(this, sensor)
    }

    /**
     * 获取当前基站信息
     */
    private fun getCurrentCellID(): Int {
        // Returns the ID of the first entry in allCellInfo. It returns -1 when location permission
        // is missing, the list is null or empty, or the entry's type is not matched below.
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var cellId = -1
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val list = try {
                telephonyManager.allCellInfo
            } catch (e: SecurityException) {
                return -1
            }
            if (list == null || list.isEmpty()) {
                return -1
            }
            val cellInfo = list[0]
            val classType = cellInfo.javaClass
            val cellGsm: CellIdentityGsm
            val cellCdma: CellIdentityCdma
            val cellLte: CellIdentityLte
            val cellWcdma: CellIdentityWcdma
            // Matching uses the exact runtime class, so any other CellInfo subtype leaves cellId
            // at -1.
            when (classType) {
                CellInfoGsm::class.java -> {
                    cellGsm = (cellInfo as CellInfoGsm).cellIdentity
                    cellId = cellGsm.cid
                }
                CellInfoCdma::class.java -> {
                    cellCdma = (cellInfo as CellInfoCdma).cellIdentity
                    cellId = cellCdma.basestationId
                }
                CellInfoLte::class.java -> {
                    cellLte = (cellInfo as CellInfoLte).cellIdentity
                    cellId = cellLte.ci
                }
                CellInfoWcdma::class.java -> {
                    cellWcdma = (cellInfo as CellInfoWcdma).cellIdentity
                    cellId = cellWcdma.cid
                }
            }
        }
        return cellId
    }

    /**
     * Appends cellId, then looks for a switch between two steady cells: the last two samples are
     * equal, the two before them are equal, and the two pairs differ. For example, a history
     * ending 7, 7, 9, 9 matches (9==9, 7==7, 9!=7), while one ending 7, 9, 9, 9 does not.
     */
    private fun handleCellStation(cellId: Int) {
        // Removing the oldest sample first keeps the list at MAX_CELL_NUM or fewer.
        if (cellList.size >= MAX_CELL_NUM) {
            cellList.removeAt(0)
        }
        cellList.add(cellId)
        val set = HashSet(cellList)
        if (set.size >= 2) {
            // At least four samples are needed before the last four can be compared.
            if (cellList.size > 3) {
                if (cellList[cellList.size - 1] == cellList[cellList.size - 2]
                    && cellList[cellList.size - 3] == cellList[cellList.size - 4]
                    && cellList[cellList.size - 1] != cellList[cellList.size - 3]
                ) {
                    val currentTime = System.currentTimeMillis()

                    // Skips the log on the first match, when there is no earlier start to measure
                    // from.
                    if (lastStartTime != -1L) {
                        Log.log(
                            "zhangsan",
                            "the start interval is ${(currentTime - lastStartTime) / 1000}s"
                        )
                    }

                    lastStartTime = currentTime


                    if (lastScreenOnTime != -1L) {
                        var time = System.currentTimeMillis() - lastScreenOnTime
                        if (time < MAX_SCREEN_ON_INTERVAL) {

                        }else if(time == MAX_SCREEN_ON_INTERVAL) {

                        }else{

                        }
                    }

                    // Acts only if the criteria detector is idle. It clears the history, so about
                    // four new samples (around 20 s) are needed before another match, then starts
                    // the detector and replaces any pending timeout with a new 10 s one.
                    if (!criteriaDetector.isDetecting) {
                        cellList.clear()
                        criteriaDetector.start()
                        handler.removeMessages(TIME_OUT_MSG)
                        handler.sendEmptyMessageDelayed(TIME_OUT_MSG, 10 * 1000)
                    }
                }
            }
        }
    }

    /**
     * On API 23 and later, setAlarmClock takes an absolute wall-clock time 5 s ahead, and the
     * system delivers such alarms even in idle modes. Earlier versions use an exact
     * elapsed-realtime wake-up alarm. Either call replaces any earlier alarm for the same
     * PendingIntent.
     */
    private fun startAlarm() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val alarmClockInfo =
                AlarmManager.AlarmClockInfo(System.currentTimeMillis() + CELL_COLLECT_INTERVAL, null)
            alarmManger.setAlarmClock(alarmClockInfo, pendingIntent)
        } else {
            alarmManger.setExact(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + CELL_COLLECT_INTERVAL,
                pendingIntent
            )
        }
    }

    /**
     * A cancel failure is printed and swallowed, so stop() always reaches its end.
     */
    private fun stopAlarm() {
        try {
            alarmManger.cancel(pendingIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds the detector through a WeakReference, so queued messages do not keep it alive;
     * messages that arrive after it has been collected are ignored.
     */
    class CellHandler(detector: OppoCellAlarmDetector) :
        Handler() {
        private val refer = WeakReference(detector)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            refer.get()?.let {
                when (msg?.what) {
                    CELL_COLLECT_MSG -> {

                    }
                    TIME_OUT_MSG -> {
                        Log.log("zhangsan", "the criteria stops")
                        it.criteriaDetector.stopCurrentSpeedCheck()
                    }

                    // Reposts itself, so one message stays queued about every second until it is
                    // removed.
                    KEEP_HANDLER_MSG -> {
                        it.handler.sendEmptyMessageDelayed(KEEP_HANDLER_MSG, KEEP_INTERVAL)
                    }
                }
            }
        }
    }

    /**
     * Arms the next alarm before sampling, so a failed cell read still leaves the chain running.
     */
    inner class TimeIntervalReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.log("zhangsan", "im woke up")
            startAlarm()
            val currentTime = System.currentTimeMillis()
            val cellId = getCurrentCellID()
            if (cellId != -1) {
                handleCellStation(cellId)
            }
            lastCellTime = currentTime
        }
    }

    /**
     * A screen-on at least SCREEN_ON_INTERVAL after the last accepted one starts the criteria
     * detector the same way a cell switch does. lastScreenOnTime is updated for every broadcast,
     * whatever its action.
     */
    inner class ScreenReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val currentTime = System.currentTimeMillis()

            // Kotlin's nullable equals returns false here when the intent or its action is null.
            if (intent?.action.equals(Intent.ACTION_SCREEN_ON)) {
                if (currentTime - lastActiveByScreeOnTime >= SCREEN_ON_INTERVAL) {
                    lastActiveByScreeOnTime = currentTime

                    if (!criteriaDetector.isDetecting) {
                        cellList.clear()
                        criteriaDetector.start()
                        handler.removeMessages(TIME_OUT_MSG)
                        handler.sendEmptyMessageDelayed(TIME_OUT_MSG, 10 * 1000)
                    }
                }
            }
            lastScreenOnTime = currentTime
        }
    }


    /**
     * Dispatches the three registered UiMessageUtils codes.
     */
    override fun handleMessage(msg: UiMessageUtils.UiMessage) {
        if (msg.id == UBM_START) {
            criteriaDetector.start()
            // An already pending timeout is kept rather than restarted, unlike in the cell and
            // screen paths.
            if (!handler.hasMessages(TIME_OUT_MSG)) {
                handler.sendEmptyMessageDelayed(TIME_OUT_MSG, 10 * 1000)
            }

            if (criteriaDetector.handler.hasMessages(CriteriaDetector.STOP_AUTO_MSG)) {
                criteriaDetector.handler.removeMessages(CriteriaDetector.STOP_AUTO_MSG)
            }
            criteriaDetector.handler.sendEmptyMessageDelayed(CriteriaDetector.STOP_AUTO_MSG, CriteriaDetector.STOP_THRESHOLD)
        } else if (msg.id == UBM_EXIT_NAVIGATION && UbmManager.status == UbmStatus.Start) {
            if (criteriaDetector.handler.hasMessages(CriteriaDetector.STOP_AUTO_MSG)) {
                criteriaDetector.handler.removeMessages(CriteriaDetector.STOP_AUTO_MSG)
            }
            criteriaDetector.handler.sendEmptyMessageDelayed(CriteriaDetector.STOP_AUTO_MSG, CriteriaDetector.STOP_THRESHOLD)
        } else if (msg.id == Constants.MSG_UBM_GPS_UPDATE) {
            var gps = msg.`object` as? GpsData
            if (gps != null) {
                // Scales speed by 3.6, the m/s-to-km/h factor, so 10 becomes 36 before it reaches
                // checkGpsSpeed.
                criteriaDetector.checkGpsSpeed(gps.speed * 3.6f * 1.0f)
            }
        }
    }

}
