/*
 * Drives one UBM trip-recording session from a single process-wide object: it keeps the uid, vid,
 * status, local trip id and last record time in UbmSpUtils so a session survives process restarts,
 * and mirrors navigation state in memory. create registers the user and turns background upload,
 * periodic WorkManager wake-ups and an exact alarm on or off; start, startAutoCollect and
 * startUbmService lead to startCollect, which starts CollectDataService and a UbmStrategy for the
 * trip. stop and autoStop end the trip through the strategy, reset the persisted state to Idle and
 * then refresh the cached config. Coroutine work runs on the main dispatcher under one lazily
 * created job.
 */
package com.lorrevan.ubm.service

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import club.lorrevan.ubm.pb.CoordinateSystem as CoordinateType
import club.lorrevan.ubm.pb.trip.`Trip$Route` as Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.RomUtils
import com.brimezo.common.utils.logsls.Logs
import com.lorrevan.ubm.UbmDatabase
import com.lorrevan.ubm.data.AutoStartMsg
import com.lorrevan.ubm.data.AutoStopMsg
import com.lorrevan.ubm.data.ExitNaviMsg
import com.lorrevan.ubm.data.ManualStartMsg
import com.lorrevan.ubm.data.configurable.UBMConfigManager
import com.lorrevan.ubm.data.model.RoutePoint
import com.lorrevan.ubm.data.model.UBMConfigAndroid
import com.lorrevan.ubm.data.model.UnMergedTrip
import com.lorrevan.ubm.data.upload.UploadHelper
import com.lorrevan.ubm.manager.CollectStrategy
import com.lorrevan.ubm.manager.UbmWorker
import com.lorrevan.ubm.manager.getPBDir
import com.lorrevan.ubm.util.UbmLogUtils
import com.lorrevan.ubm.util.UbmSpUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

object UbmManager :CoroutineScope{
    /**
     * Keys under which settings and session state are stored in UbmSpUtils; changing one makes
     * values saved under the old key unreadable.
     */
    private const val APP_SPECIFIC = "APP_SPECIFIC"
    private const val AUTO_DETECTOR = "AUTO_DETECTOR"
    private const val WAKE_UP_SERVICE = "WAKE_UP_SERVICE"
    private const val STATUS = "STATUS"
    private const val LAST_SAVE_TIME = "LAST_SAVE_TIME"
    private const val UID = "UBM_UID"
    private const val VID = "UBM_VID"
    private const val LOCAL_TRIP_ID = "LOCAL_TRIP_ID"

    private const val UNIQUE_AUTO_NAME = "AUTO_DETECT_WORKER"

    const val START_NOTIFY = 1111
    const val STOP_NOTIFY = 1112
    const val TRIP_ID_NOTIFY = 1113

    var ubmStrategy: CollectStrategy? = null
    /**
     * Set to Run when a trip starts and to Stop as soon as stop is entered, even if stop then
     * fails for lack of a trip.
     */
    var curEndTag = EndTag.Run
    /**
     * In-memory status, read once from storage when the object is first used; unlike the stored
     * status it can also hold Navigation, which only autoStop reads.
     */
    private var curStatus = status
    internal lateinit var appContext: Context

    /**
     * 15 minutes in milliseconds (1000 * 60 * 15 = 900000), the longest gap after the last record
     * for which an interrupted trip is resumed.
     */
    private const val MAX_INTERVAL = 1000 * 60 * 15

    private var alarmManager: AlarmManager? = null
    private var pendingIntent: PendingIntent? = null
    private const val ALARM_INTENT_ID = 4001

    private val job: Job by lazy(UbmManagerJobClosure2)

    fun setContext(context: Context) {
        appContext = context.applicationContext
    }

    val channelID: String
        get() = "ubm_channel_id"

    val notificationID: Int
        get() = 9999

    /**
     * Runs only in the main process. Example: called again with the same uid and vid gives KEEP,
     * so the upload work is left as scheduled; a new uid or vid gives REPLACE; an empty uid gives
     * null, which stops upload, wake-up work and the alarm.
     */
    fun create(context: Context,uid: String,vid: String) {

        if (!ProcessUtils.isMainProcess()) return
        setLog()
        val uploadHelper = UploadHelper(context)

        // The old ids must be read before setUid and setVid overwrite them, or the comparison
        // below would always match.
        val originUid = this.uid
        val originVid = this.vid

        setUid(uid)
        setVid(vid)

        // Dropped so the next startCollect or stop builds a strategy with the new ids.
        ubmStrategy = null

        val policy = if (uid.isNotEmpty()) {
            if (uid == originUid && vid == originVid) {
                ExistingPeriodicWorkPolicy.KEEP
            } else {
                ExistingPeriodicWorkPolicy.REPLACE
            }
        } else null

        if (policy == null) {
            uploadHelper.stopUploadBackground(context)
            cancelWakeUpService(context)
            stopUbmAlarm()
        }else {
            uploadHelper.startUploadBackground(uid,vid,policy)
            startWakeUpService(context)
            startUbmAlarm(context)
        }
    }

    private var ubmConfigVersion: String = ""

    private var cachedUbmConfig: UBMConfigAndroid? = null

    private val ubmConfigManager: UBMConfigManager by lazy(UbmManagerUbmConfigManagerClosure2)

    /**
     * A blank version from the config manager is ignored, so the cached config stays as it is.
     */
    private fun checkUbmConfig() {
        val newVersion = ubmConfigManager.getLatestConfigVersion()
        if (newVersion.isEmpty()) return
        if (newVersion != ubmConfigVersion) {
            val data = mapOf(
                "result" to "apply new config",
                "old_source_key" to ubmConfigVersion,
                "new_source_key" to newVersion
            )
            Logs.d("ubm_config",Json.encodeToString(data))
            // Called at the end of stop, so a new config takes effect between trips rather than
            // during one.
            loadUbmConfig()
        }
    }

    private fun loadUbmConfig() {
        cachedUbmConfig = ubmConfigManager.getLatestConfig()
        ubmConfigVersion = ubmConfigManager.getLatestConfigVersion()
    }

    /**
     * Loads lazily on first call; later calls return the cached object until checkUbmConfig sees a
     * new version.
     */
    fun getUbmConfig(): UBMConfigAndroid {
        // 不是第一次设置的话，一定会有值
        if (cachedUbmConfig == null) {
            loadUbmConfig()
        }
        return cachedUbmConfig!!
    }

    val appSpecificStorage: Boolean
        get() = UbmSpUtils.getBoolean(APP_SPECIFIC, false)

    fun setAppSpecificStorage(appSpecificStorage: Boolean): Boolean {
        return UbmSpUtils.put(APP_SPECIFIC, appSpecificStorage)
    }

    private val auto: Boolean
        get() = UbmSpUtils.getBoolean(AUTO_DETECTOR, false)

    private fun setAuto(auto: Boolean):Boolean {
        return UbmSpUtils.put(AUTO_DETECTOR, auto)
    }

    private fun setStatus(status: UbmStatus) {
        UbmSpUtils.put(STATUS, status.tag)
    }

    /**
     * Maps the stored tag back to a status; a missing or unknown tag reads as Idle.
     */
    val status: UbmStatus
        get() {
            val tag = UbmSpUtils.getInt(STATUS,UbmStatus.Idle.tag)
            return when(tag) {
                UbmStatus.Navigation.tag-> UbmStatus.Navigation
                UbmStatus.Start.tag-> UbmStatus.Start
                else -> UbmStatus.Idle
            }
        }

    private fun setUid(uid: String):Boolean {
        return UbmSpUtils.put(UID, uid)
    }

    val uid: String
        get() = UbmSpUtils.getString(UID,"")

    private fun setVid(vid: String):Boolean {
        return UbmSpUtils.put(VID, vid)
    }

    val vid: String
        get() = UbmSpUtils.getString(VID,"")

    private fun setLocalTripID(tripID: String) {
        UbmSpUtils.put(LOCAL_TRIP_ID,tripID)
    }

    /**
     * An empty string means no trip is in progress; hasCurrentTrip and getTripInfo rely on this.
     */
    val currentLocalTrip
        get() = UbmSpUtils.getString(LOCAL_TRIP_ID,"")

    /**
     * Reads -1 when nothing was saved or after resetUbmStatus, which makes checkResume return
     * false.
     */
    val lastRecordTime: Long
        get() = UbmSpUtils.getLong(LAST_SAVE_TIME,-1)

    /**
     * Parses one Route protobuf from the stream and copies each point; the coordinate system is
     * set only when the route reports GCJ02, otherwise RoutePoint keeps its own default.
     */
    fun getRoutePoints(fileIO: InputStream): List<RoutePoint> {
        val list = mutableListOf<RoutePoint>()
        try {
            val route = Route.parseFrom(fileIO)
            route?.let {
                val system = it.coordinates
                for (point in it.routePointsList) {
                    val routePoint = RoutePoint().apply {
                        latitude = point.latitude
                        longitude = point.longitude
                        timestamp = point.timestamp
                        speed_in_kilometers_per_hour = point.speedInKilometersPerHour
                        if (system == CoordinateType.GCJ02) {
                            coordinateSystem = RoutePoint.CoordinateSystem.GCJ02
                        }
                    }
                    list.add(routePoint)
                }

            }
        } catch (e: IOException) {
            e.printStackTrace()
            try {
                fileIO.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return list
    }

    // 获取正在进行的行程ID
    suspend fun getCurrentTripId(context: Context): String {
        val database = UbmDatabase.getDatabase(context)
        val tripMapDao = database.tripMapDao()
        // 本地行程未上传时用于查询真实行程ID使用
        val maps = tripMapDao.getTripMapByLocalTripID(currentLocalTrip)
        var tripID = ""
        if (maps.isNotEmpty())
            tripID = maps[0].tripID
        return tripID
    }

    suspend fun getUnMergedTrips(context: Context): List<UnMergedTrip> {
        val uid = this.uid
        val vid = this.vid
        return UploadHelper(context).getUnMergedTrips(uid,vid)
    }

    /**
     * Rows with an empty tripID are trips with no mapped trip id yet; the one still being recorded
     * is left out.
     */
    suspend fun getUnUploadTripList(context: Context): List<String> {
        val uid = this.uid
        val database = UbmDatabase.getDatabase(context)
        val tripMapDao = database.tripMapDao()
        val trips = tripMapDao.getTripMapByTripID(uid = uid, tripID = "")
        return trips.map { it.localTripID }.filter { it != currentLocalTrip }
    }

    /**
     * 获取未上传的行程
     */
     fun getUnUploadTrips(
        context: Context,
        callback: LocalTripCallback
    ) {
         // uid is read before launching, so the coroutine uses the value current at the time of
         // the call.
         val uid = this.uid
        launch(block = UbmManagerGetUnUploadTripsClosure(context, uid, callback))
    }

    fun hasCurrentTrip(): Boolean {
        return currentLocalTrip.isNotEmpty()
    }

    /***
     * 补救上传的行程
     */
    fun handleUnFinishTrip(
        context: Context,
        tripID: String,
        callback: OnHandleUnFinishTrip?
    ) {
        // Both failure paths report through callback, which may be null, in which case the caller
        // gets no result.
        val uid = this.uid
        val vid = this.vid
        if (tripID.isEmpty() || uid.isEmpty()){
            callback?.onFail("行程ID不存在")
            return
        }

        val uploadHelper = UploadHelper(context)
        // Local ids have the form uid_vid_millis. Example: uid "a" and tripID "a_b_123" split into
        // ["a", "b", "123"], size 3, first part "a" equals uid, so the upload is launched;
        // "c_b_123" fails. Ids without "_" take the second closure instead.
        if (tripID.contains("_")) {
            val trips = tripID.split("_")
            if (trips.size < 3) {
                callback?.onFail("上传行程失败")
                return
            }
            if (trips[0] == uid) {
                launch(block = UbmManagerHandleUnFinishTripClosure(callback, uploadHelper, uid, vid, tripID))
            } else {
                callback?.onFail("上传行程失败")
            }
        } else {
            launch(block = UbmManagerHandleUnFinishTripClosure2(callback, tripID, uploadHelper, uid, vid))
        }
    }

    fun isRecording(context: Context): Boolean {
        // Both the service and the strategy are required, since the service can keep running after
        // stop has cleared ubmStrategy.
        return isServiceRunning(context, CollectDataService::class.java.name) && ubmStrategy != null
    }

    fun startAutoCollect(context: Context) {
        // Only starts when the stored status is Idle, so a trip already running or resumed is not
        // restarted; autoTrigger 1 marks it automatic.
        if (status != UbmStatus.Idle) return
        EventBus.getDefault().post(AutoStartMsg())
        startTrip(context,1)
    }

    /**
     * The stored and in-memory status are set to Start before collection begins, so a restart
     * during startCollect still sees an active trip.
     */
    private fun startTrip(context: Context,autoTrigger: Int) {
        setStatus(UbmStatus.Start)
        curStatus = UbmStatus.Start
        curEndTag = EndTag.Run
        startCollect(context,autoTrigger)
    }

    fun start(context: Context) {
        if (!ProcessUtils.isMainProcess()) {
            Logs.d("UbmStart","start is not in main process")
            return
        }
        // Unlike startAutoCollect there is no status check, and autoTrigger is 0.
        EventBus.getDefault().post(ManualStartMsg())
        startTrip(context,0)
    }

    fun stop(
        context: Context,
        stopCallback: StopCallback? = null,
        autoTrigger: Int = 0
    ){
        if (!ProcessUtils.isMainProcess()) return
        curEndTag = EndTag.Stop
        val uid = this.uid
        val tripID = this.currentLocalTrip
        if (uid.isEmpty() || tripID.isEmpty()) {
            stopCallback?.onFail("There is no valid trip")
            return
        }
        // Only signals the service when it is running; on Android O and later
        // startForegroundService is used for the stop intent.
        if (isServiceRunning(context, CollectDataService::class.java.name)) {
            val intent: Intent = CollectDataService.stopIntent(context)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Logs.d("RemoteService", "stop collecting")
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }

        // After a process restart ubmStrategy is null, so one is rebuilt from the stored uid, vid
        // and trip id to end that trip.
        ubmStrategy = ubmStrategy ?: UbmStrategy(context,this,uid,vid,tripID)
        ubmStrategy?.stopCollect(context,autoTrigger,stopCallback)
        // Runs after stopCollect is called, not after it reports back through stopCallback, so
        // state is Idle once this method returns.
        resetUbmStatus()
        ubmStrategy = null


        UbmLogUtils.persistLog("UPLOAD_BUG_TAG","actually stop")

        checkUbmConfig()
    }

    /**
     * Clearing the trip id makes the next getTripInfo create a new id, and -1 makes checkResume
     * fail.
     */
    private fun resetUbmStatus() {
        setStatus(UbmStatus.Idle)
        curStatus = UbmStatus.Idle
        setLastRecordTime(-1)
        setLocalTripID("")
    }

    fun startAutoDetector(context: Context) {
        setAuto(true)
        startDetector(context)
    }

    /**
     * On devices where RomUtils.isHuawei is true, detection runs as unique WorkManager work
     * instead of the service; KEEP leaves an already enqueued request in place.
     */
    private fun startDetector(context: Context) {
        if (RomUtils.isHuawei()) {
            startAutoWorker(context)
            return
        }

        val intent: Intent = CollectDataService.startAutoDetectorIntent(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
            Logs.d("RemoteService", "start foreground detector")
        } else {
            context.startService(intent)
        }

    }

    private fun startAutoWorker(context: Context) {
        WorkManager.getInstance(context).enqueueUniqueWork(
            UNIQUE_AUTO_NAME,
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(UbmAutoDetectWorker::class.java).build()
        )
    }

    /**
     * Mirrors startDetector; the stop intent is sent with startService and only when the service
     * is running.
     */
    private fun stopDetector(context: Context) {
        if (RomUtils.isHuawei()) {
            stopAutoWorker(context)
            return
        }
        if (isServiceRunning(context, CollectDataService::class.java.name)) {
            context.startService(CollectDataService.stopAutoDetectorIntent(context))
        }
    }

    private fun stopAutoWorker(context: Context) {
        WorkManager.getInstance(context).cancelUniqueWork(UNIQUE_AUTO_NAME)
    }

    fun stopAutoDetector(context: Context) {
        setAuto(false)
        stopDetector(context)
    }

    /**
     * These two only change the in-memory status, so navigation state is lost on process restart.
     */
    fun exitNavigation() {
        curStatus = UbmStatus.Start
        EventBus.getDefault().post(ExitNaviMsg())
    }

    fun startNavigation() {
        curStatus = UbmStatus.Navigation
    }

    fun autoStop(context: Context) {
        LogUtils.e("receive auto stop")
        // Stops only a trip whose stored status is Start and ignores the request while navigating;
        // autoTrigger 1 marks the stop as automatic.
        if (status == UbmStatus.Start && curStatus != UbmStatus.Navigation) {
            EventBus.getDefault().post(AutoStopMsg())
            stop(context,UbmManagerAutoStopClosure(),1)

            UbmLogUtils.persistLog("UPLOAD_BUG_TAG","auto stop")
        }
    }

    /**
     * Every launch from this object runs on the main thread under the single job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * After uid is cleared, checkInit fails, so startUbmService does nothing until create is
     * called again.
     */
    fun destroy(context: Context) {
        if (!ProcessUtils.isMainProcess()) return

        stop(context)
        stopDetector(context)

        setAuto(false)
        setUid("")
        setVid("")
        cancelWakeUpService(context)
        stopUbmAlarm()
        context.stopService(Intent(context,CollectDataService::class.java))
    }

    /**
     * Matches by the service's class name against every entry returned by ActivityManager.
     */
    private fun isServiceRunning(context: Context, service: String): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val services = am.getRunningServices(Int.MAX_VALUE)
        if (services != null && services.isNotEmpty()) {
            for (info in services) {
                if (service == info.service.className) {
                    return true
                }
            }
        }
        return false
    }

    fun setLastRecordTime(milli: Long): Boolean {
        return UbmSpUtils.put(LAST_SAVE_TIME,milli)
    }

    private fun checkInit(): Boolean {
        return uid.isNotEmpty()
    }

    /**
     * Example: last record 10 minutes ago gives 600000 <= 900000, true; 20 minutes gives 1200000,
     * false. With -1 stored, the difference exceeds the limit.
     */
    private fun checkResume(): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastSaveTime = lastRecordTime
        return currentTime - lastSaveTime <= MAX_INTERVAL
    }

    /**
     * Re-applies the stored detector setting, then handles a trip left active: it resumes within
     * MAX_INTERVAL with the same stored trip id, or stops it otherwise.
     */
    fun startUbmService(context: Context) {
        setLog()

        if (!checkInit()) return
        if (auto) {
            startDetector(context)
        }else {
            stopDetector(context)
        }

        if (status != UbmStatus.Idle) {
            if (checkResume()) {
                if (!isRecording(context)) {
                    EventBus.getDefault().post(AutoStartMsg())
                    startCollect(context,0)
                }
            } else stop(context)
        }
    }

    /**
     * Sends LogUtils output to a file in the "Logs" directory from getPBDir.
     */
    private fun setLog() {
        LogUtils.getConfig().setLog2FileSwitch(true)
        val filePath: File = getPBDir("Logs")
        LogUtils.getConfig().setDir(filePath)
    }

    /**
     * The trip id is stored before the service starts so a restart resumes the same trip; the
     * strategy is rebuilt whenever uid, vid or tripID differ from its own.
     */
    private fun startCollect(context: Context, autoTrigger: Int = 0) {
        val tripInfo = getTripInfo()
        if (tripInfo.uid.isEmpty()) {
            Logs.d("UbmStart","uid is empty")
            return
        }
        setLocalTripID(tripInfo.tripID)
        Logs.d("UbmStart","after set local trip id")

        if (ubmStrategy == null || ubmStrategy?.uid != tripInfo.uid || ubmStrategy?.vid != tripInfo.vid || ubmStrategy?.tripID != tripInfo.tripID) {
            ubmStrategy = UbmStrategy(context,this,tripInfo.uid,tripInfo.vid,tripInfo.tripID)
        }
        val startIntent: Intent = CollectDataService.startIntent(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Logs.d("RemoteService", "start foreground collect")
            context.startForegroundService(startIntent)
        } else {
            context.startService(startIntent)
        }

        ubmStrategy?.startCollect(context,autoTrigger)
    }

    private fun getTripInfo():TripInfo {
        val uid = this.uid
        val vid = this.vid
        // Reuses the stored trip id when a trip is being resumed, otherwise makes a new one.
        val tripID = if (currentLocalTrip.isNotEmpty()) currentLocalTrip else createLocalTripID(uid, vid)
        return TripInfo(uid,vid,tripID)
    }

    private fun createLocalTripID(uid: String, vid: String): String {
        // Example: uid "a", vid "b" at millis 123 gives "a_b_123", the form handleUnFinishTrip
        // splits on "_".
        return "${uid}_${vid}_${System.currentTimeMillis()}"
    }

    /**
     * Schedules a single exact wake-up 5 minutes (5 * 60 * 1000 = 300000 ms) ahead on the
     * elapsed-realtime clock; the PendingIntent and AlarmManager are cached, so a new call
     * replaces the pending alarm.
     */
    fun startUbmAlarm(context: Context) {
        val intent = Intent(context, UbmAlarmReceiver::class.java)

        pendingIntent = pendingIntent ?: run{
            // FLAG_IMMUTABLE is only passed from API 23 on; FLAG_UPDATE_CURRENT keeps one
            // PendingIntent under ALARM_INTENT_ID.
            val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }

            PendingIntent.getBroadcast(
                context,
                ALARM_INTENT_ID,
                intent,
                flag
            )
        }



        alarmManager = alarmManager ?: run {
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setExactAndAllowWhileIdle lets the alarm fire in Doze on API 23 and later; older
            // versions use setExact.
            alarmManager?.setExactAndAllowWhileIdle(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + 5 * 60 * 1000,
                pendingIntent!!
            )
        } else {
            alarmManager?.setExact(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + 5 * 60 * 1000,
                pendingIntent!!
            )
        }
    }

    private fun stopUbmAlarm() {
        alarmManager?.cancel(pendingIntent!!)
    }

    private fun cancelWakeUpService(context: Context) {
        WorkManager.getInstance(context.applicationContext).cancelUniqueWork(WAKE_UP_SERVICE)
    }

    /**
     * Runs UbmWorker every 15 minutes; KEEP means repeated create calls do not restart the
     * schedule.
     */
    private fun startWakeUpService(context: Context) {
        val wakeUpRequest: PeriodicWorkRequest =
            PeriodicWorkRequest.Builder(UbmWorker::class.java,15,TimeUnit.MINUTES)
                .build()
        WorkManager.getInstance(context.applicationContext).enqueueUniquePeriodicWork(
            WAKE_UP_SERVICE, ExistingPeriodicWorkPolicy.KEEP,
            wakeUpRequest
        )
    }
}
