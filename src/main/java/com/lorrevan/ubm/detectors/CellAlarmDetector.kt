/*
 * Detects cell tower handovers by sampling the serving cell every five seconds with an exact
 * wake-up alarm, and starts a speed check in the StepCounterDetector when the samples show a
 * handover. start registers the UI-message listeners and the alarm receiver, then arms the first
 * alarm. Each alarm broadcast re-arms the next one, reads the current cell and feeds it into the
 * sliding window in handleCellStation. Starting the speed check queues a TIME_OUT_MSG on
 * CellHandler, which calls stopCurrentSpeedCheck ten seconds later. stop undoes start, clears the
 * handler queue, stops the criteria detector and cancels the alarm.
 */
package com.lorrevan.ubm.detectors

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
import android.telephony.CellInfo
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
import common.framework.util.core.LogUtils
import java.lang.ref.WeakReference

/**
 * Serves three roles: TriggerEventListener for onTrigger, UiMessageCallback for handleMessage, and
 * Detector for the start, stop, reset and destroy lifecycle.
 */
class CellAlarmDetector(private val context: Context) : TriggerEventListener(), UiMessageUtils.UiMessageCallback, Detector {

    companion object {
        /**
         * Caps cellList. At one sample per CELL_COLLECT_INTERVAL, 18 entries cover about 90
         * seconds of history.
         */
        const val MAX_CELL_NUM = 18
        const val UNIQUE_NUM = 3
        /**
         * Screen-on events closer together than this cannot start the speed check again.
         */
        private const val SCREEN_ON_INTERVAL = 10 * 1000L

        private const val ALARM_INTENT_ID = 50001

        /**
         * The alarm's intent and the receiver's filter both use this action, so the two must
         * match.
         */
        private const val TIME_INTERVAL_ACTION = "TIME_INTERVAL_ACTION"

        //基站方案检测间隔
        const val CELL_INTERVAL = 10 * 1000L
        private const val LAST_SCREEN_ON_TIME = "LAST_SCREEN_ON_TIME"
        //基站采集的间隔
        const val CELL_COLLECT_INTERVAL = 5 * 1000L

        //最大屏幕点亮间隔
        private const val MAX_SCREEN_ON_INTERVAL = 1 * 60 * 60 * 1000L

        //基站触发的 handler message
        const val CELL_COLLECT_MSG = 0
        const val TIME_OUT_MSG = 1
        const val KEEP_HANDLER_MSG = 2

        //检测的超时时间
        const val DETECTOR_TIME_OUT = CELL_INTERVAL
        /**
         * Period at which KEEP_HANDLER_MSG posts itself again.
         */
        const val KEEP_INTERVAL = 1000L

        //启动UBM记录的消息
        const val UBM_START = 5001
        //停止UBM记录的消息
        const val UBM_STOP = 5008
        const val UBM_EXIT_NAVIGATION = 5002
    }

    /**
     * Guards registration. stop unregisters only while this is true, because unregistering a
     * receiver that was never registered throws.
     */
    private var isDetecting = false
    /**
     * Cell ids in sampling order, oldest first. Duplicates are kept because the handover check
     * depends on repeated readings.
     */
    private val cellList = arrayListOf<Int>()

    private val handler = CellHandler(this)
    private val criteriaDetector: StepCounterDetector = StepCounterDetector(context)

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * The wake-up variant of the significant-motion sensor. This is null on devices that lack it.
     */
    private val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION, true)
    private val wakeLock : PowerManager.WakeLock = (context.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
        PowerManager.PARTIAL_WAKE_LOCK or
        PowerManager.ACQUIRE_CAUSES_WAKEUP, "MyApp:AudioMix")

    private val alarmManger = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    /**
     * Lazy, so setExact and cancel both use the same PendingIntent instance.
     */
    private val pendingIntent  by lazy {
        val intent = Intent()
        intent.action = TIME_INTERVAL_ACTION
        PendingIntent
            .getBroadcast(
                context,
                ALARM_INTENT_ID,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
    }

    private val receiver = TimeIntervalReceiver()
    private val screenReceiver = ScreenReceiver()



    /**
     * Reads only the first entry of allCellInfo and matches its exact class. It returns -1 when
     * permission is missing, when the call throws SecurityException, when the list is null or
     * empty, or when the entry is another type such as NR. Unknown identity values reported by the
     * platform are passed through unfiltered.
     */
    private fun getCurrentCellID(): Int {
        var cellId = -1
        val telephonyManager: TelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val perm = ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val cellLocation: CellInfo?
        if (perm == PackageManager.PERMISSION_GRANTED) {
            val cellInfoList = try {
                telephonyManager.allCellInfo
            } catch (e: SecurityException) {
                null
            }
            if (!cellInfoList.isNullOrEmpty()) {
                cellLocation = cellInfoList[0]
                val cellClass = cellLocation.javaClass
                if (cellClass == CellInfoGsm::class.java) {
                    cellId = (cellLocation as CellInfoGsm).cellIdentity.cid
                } else if (cellClass == CellInfoCdma::class.java) {
                    cellId = (cellLocation as CellInfoCdma).cellIdentity.basestationId
                } else if (cellClass == CellInfoLte::class.java) {
                    cellId = (cellLocation as CellInfoLte).cellIdentity.ci
                } else if (cellClass == CellInfoWcdma::class.java) {
                    cellId = (cellLocation as CellInfoWcdma).cellIdentity.cid
                }
            }
        }

        return cellId
    }

    /**
     * Wall-clock time of the latest alarm sample, set whether or not a cell id was read.
     */
    private var lastCellTime = -1L

    /**
     * Appends the sample and looks for two equal readings of one cell followed by two equal
     * readings of another. Example: window ...,A,A,B,B matches, while A,B,A,B or A,A,A,B does not.
     */
    private fun handleCellStation(cellID: Int) {
        if (cellList.size >= MAX_CELL_NUM) {
            //列表满了，出列一个
            cellList.removeAt(0)
        }
        cellList.add(cellID)
        val uniqueCellNum = HashSet(cellList).size
        // A window holding a single distinct id cannot contain a switch. Requiring more than three
        // entries keeps the size-4 index below in range.
        if (uniqueCellNum < 2 || cellList.size <= 3) {
            return
        }
        if (cellList[cellList.size - 1] == cellList[cellList.size - 2] && cellList[cellList.size - 3] ==
            cellList[cellList.size - 4] && cellList[cellList.size - 1] != cellList[cellList.size - 3]) {
            //表明触发了基站切换事件
            val currentTime = System.currentTimeMillis()
            // lastStartTime is used only for this log of the gap between handovers.
            if (lastStartTime != -1L) {
                //分析两次开车的时间间隔
                LogUtils.log("lihua", "the start interval is ${(currentTime - lastStartTime) / 1000}s")
            }
            lastStartTime = currentTime

            if (lastScreenOnTime != -1L) {
                //后台切换基站时距上次亮屏的间隔，比较结果未被使用
                val screenOnGap = System.currentTimeMillis() - lastScreenOnTime
                val screenOnState = screenOnGap.compareTo(MAX_SCREEN_ON_INTERVAL)
            }

            //最重要的工作，就是去启动速度检测和各种变速检测的逻辑
            if (!criteriaDetector.isDetecting) {
                // Clears the window so the same handover is not matched on the next sample. The
                // next match needs four fresh samples, which takes at least 20 seconds. If the
                // check is already running, the window is kept.
                cellList.clear()
                criteriaDetector.start()
                //去启动超时定时器
                handler.removeMessages(TIME_OUT_MSG)
                // Replaces any pending timeout, so it fires CELL_INTERVAL after this start.
                handler.sendEmptyMessageDelayed(TIME_OUT_MSG, CELL_INTERVAL)
            }
        }
    }

    private var lastScreenOnTime = -1L


    /**
     * UBM_START starts the check, but adds a timeout only if none is pending, unlike the handover
     * path. It then restarts the STOP_AUTO_MSG countdown. UBM_EXIT_NAVIGATION restarts that
     * countdown only while UbmManager reports Start. GPS updates forward the speed multiplied by
     * 3.6, the metres-per-second to kilometres-per-hour factor.
     */
    override fun handleMessage(localMessage: UiMessageUtils.UiMessage){
        if (localMessage.id == UBM_START) {
            criteriaDetector.start()
            if (!handler.hasMessages(TIME_OUT_MSG))
                handler.sendEmptyMessageDelayed(TIME_OUT_MSG, DETECTOR_TIME_OUT)
            //启动默默的UBM 停留六分钟
            if (criteriaDetector.handler.hasMessages(CriteriaDetector.STOP_AUTO_MSG))
                criteriaDetector.handler.removeMessages(CriteriaDetector.STOP_AUTO_MSG)
            criteriaDetector.handler.sendEmptyMessageDelayed(CriteriaDetector.STOP_AUTO_MSG, CriteriaDetector.STOP_THRESHOLD)
        } else if (localMessage.id == UBM_EXIT_NAVIGATION && UbmManager.status == UbmStatus.Start) {
            // ubm is running
            criteriaDetector.handler.removeMessages(CriteriaDetector.STOP_AUTO_MSG)
            criteriaDetector.handler.sendEmptyMessageDelayed(CriteriaDetector.STOP_AUTO_MSG, CriteriaDetector.STOP_THRESHOLD)
        } else if (Constants.MSG_UBM_GPS_UPDATE == localMessage.id) {
            //GPS数据消息
            (localMessage.`object` as? GpsData)?.let {
                criteriaDetector.checkGpsSpeed(it.speed * 3.6f)
            }
        }
    }

    /**
     * Trigger sensors disarm after firing once, so the listener must be requested again to get the
     * next event.
     */
    override fun onTrigger(event: TriggerEvent?) {
        //再次监听大幅度运动的传感器消息
        sensorManager.requestTriggerSensor(this, sensor)
    }

    /**
     * stop runs first so receivers, alarm and handler messages are torn down before the criteria
     * detector is destroyed.
     */
    override fun onDestroy() {
        stop()
        criteriaDetector.onDestroy()
    }

    override fun resetDetector() {
        criteriaDetector.resetDetector()
    }

    /**
     * Calling start again while running does nothing.
     */
    override fun start() {
        if (isDetecting) return
        isDetecting = true
        UiMessageUtils.getInstance().addListener(UBM_START, this)
        UiMessageUtils.getInstance().addListener(UBM_EXIT_NAVIGATION, this)
        UiMessageUtils.getInstance().addListener(Constants.MSG_UBM_GPS_UPDATE, this)

        // Starts a loop that keeps one KEEP_HANDLER_MSG queued until stop removes it.
        handler.sendEmptyMessage(KEEP_HANDLER_MSG)

        // The receiver is registered before startAlarm, so the first broadcast already has a
        // handler.
        context.registerReceiver(
            receiver,
            IntentFilter().apply {
                addAction(TIME_INTERVAL_ACTION)
            }
        )

        startAlarm()

        //如果检测时，ubm恰好正在运行
        if (UbmManager.status == UbmStatus.Start) {
            criteriaDetector.start()
            //如果之前存在
            if (criteriaDetector.handler.hasMessages(CriteriaDetector.STOP_AUTO_MSG))
                criteriaDetector.handler.removeMessages(CriteriaDetector.STOP_AUTO_MSG)
            criteriaDetector.handler.sendEmptyMessageDelayed(CriteriaDetector.STOP_AUTO_MSG, CriteriaDetector.STOP_THRESHOLD)
        }
    }

    /**
     * Listener and receiver teardown depends on isDetecting. Clearing messages, stopping the
     * detector, releasing the wake lock and cancelling the alarm run on every call.
     */
    override fun stop() {
        if (isDetecting) {
            sensorManager.cancelTriggerSensor(this, sensor)
            UiMessageUtils.getInstance().removeListener(this)
            context.unregisterReceiver(receiver)
        }
        isDetecting = false
        handler.removeMessages(CELL_COLLECT_MSG)
        handler.removeMessages(TIME_OUT_MSG)
        handler.removeMessages(KEEP_HANDLER_MSG)
        criteriaDetector.stop()
        // Releasing a wake lock that is not held throws, so the release is guarded.
        if(wakeLock.isHeld) wakeLock.release()
        stopAlarm()
    }

    /**
     * The alarm is re-armed before the cell is read, so the five-second chain continues even when
     * no id is available.
     */
    inner class TimeIntervalReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            startAlarm()
            val currentTime = System.currentTimeMillis()

            val cellID = getCurrentCellID()
            // Readings of -1 are skipped, so a failed read never enters the window.
            if (cellID != -1) {
                handleCellStation(cellID)
            }
            lastCellTime = currentTime
        }
    }

    /**
     * Screen-on broadcasts at least SCREEN_ON_INTERVAL apart may start the check. Example: screen
     * on at 0 s starts it, 6 s is ignored, and 12 s is eligible again. lastScreenOnTime is updated
     * for every broadcast, whatever its action.
     */
    inner class ScreenReceiver: BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            val currentTime = System.currentTimeMillis()
            // Kotlin's nullable equals returns false for a null action.
            if (intent?.action.equals("android.intent.action.SCREEN_ON")) {
                if (currentTime - lastActiveByScreeOnTime >= SCREEN_ON_INTERVAL) {
                    lastActiveByScreeOnTime = currentTime
                    if (!criteriaDetector.isDetecting) {
                        cellList.clear()
                        criteriaDetector.start()
                        //去启动超时定时器
                        handler.removeMessages(TIME_OUT_MSG)
                        handler.sendEmptyMessageDelayed(TIME_OUT_MSG, CELL_INTERVAL)
                    }
                }
            }
            lastScreenOnTime = currentTime
        }
    }

    /**
     * Holds the detector weakly, so queued messages do not keep it alive. Once it is collected,
     * messages are ignored.
     */
    class CellHandler(detector: CellAlarmDetector): Handler() {
        private val refer = WeakReference(detector)
        override fun handleMessage(message: Message) {
            super.handleMessage(message)
            refer.get()?.let {
                when(message?.what) {
                    TIME_OUT_MSG -> {
                        LogUtils.log("lihua", "the criteria stops")
                        // Stops only the current speed check, not the criteria detector itself.
                        it.criteriaDetector.stopCurrentSpeedCheck()
                    }
                    KEEP_HANDLER_MSG -> {
                        it.handler.sendEmptyMessageDelayed(KEEP_HANDLER_MSG, KEEP_INTERVAL)
                    }
                }
            }
        }
    }

     /**
      * ELAPSED_REALTIME_WAKEUP counts time since boot including sleep and wakes the device. On API
      * 23 and above, the AllowWhileIdle variant also fires during Doze. Each alarm is one-shot and
      * fires 5 seconds after it is set.
      */
     private fun startAlarm() {
         if (Build.VERSION.SDK_INT >= 23) {
             alarmManger.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + CELL_COLLECT_INTERVAL, pendingIntent)
         } else {
            alarmManger.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + CELL_COLLECT_INTERVAL, pendingIntent)
         }
     }

    /**
     * Any exception is printed and swallowed, so it never reaches the callers of stop or
     * onDestroy.
     */
    private fun stopAlarm() {
        try {
            alarmManger.cancel(pendingIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The initial -1 makes the first SCREEN_ON pass the interval check.
     */
    private var lastActiveByScreeOnTime = -1L
    private var preTestTime = -1L

    /**
     * Wall-clock time of the last detected handover.
     */
    private var lastStartTime = -1L

}
