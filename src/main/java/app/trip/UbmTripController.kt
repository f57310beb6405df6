/*
 * Coordinates trip recording around UbmManager through a lazily created singleton, which prepare
 * must set up first because its context and helpers are lateinit. Once prepared, it starts and
 * stops trips, judges whether a recorded trip is still fresh, tracks the user and vehicle ids, and
 * switches auto-detection on or off. It also feeds live trip data to a floating view and an
 * optional notification. Manual start and stop drive both UbmManager and the helpers, while the
 * auto-detection callbacks only update the helpers. Nested callable classes supply ids to
 * runBlocking, record trip-check results and wrap stop callbacks.
 */
package app.trip

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Environment
import app.util.AndroidUtils
import app.util.AppUserUtils
import app.util.SettingsDataStore
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.TimeUtils
import com.brimezo.channel.R
import com.brimezo.common.utils.logsls.Logs
import com.lorrevan.ubm.service.StopCallback
import com.lorrevan.ubm.service.UbmManager
import floatcallback.PermissionCallback
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import session.StoragePreferences
import session.TripRecordingPreferences

/**
 * ubm行程控制
 *      UbmTripController
 */
class UbmTripController private constructor() {

    /**
     * timeout defaults to false, so only the stale-trip branch of checkTrip has to pass it.
     */
    interface TripCheckCallback {
        fun onResult(hasTrip: Boolean, timeout: Boolean = false)
    }

    companion object {
        /**
         * Created once on first access, under a lock, so concurrent first callers share one
         * controller.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UbmTripController() }

        fun instance() = instance
    }

    /**
     * Assigned the application context by prepare; as a lateinit field, any use before prepare
     * throws.
     */
    internal lateinit var mContext: Context
    private lateinit var mDataHelper: TripDataHelper
    internal lateinit var mFloatHelper: TripFloatHelper
    /**
     * Null where AndroidUtils.isSpecialDevice() is true, so the safe calls skip trip notifications
     * there.
     */
    internal var navHelper: TripNotifier? = null
    private lateinit var mAutoHelper: AutoHelper

    /**
     * Registered by start, autoStart and recover and removed by stop and autoStop. It forwards
     * speed to the floating view and distance, speed and time to the notification.
     */
    private val dataCallback = object : TripDataHelper.Callback {
        override fun onData(distance: Float, speed: Float, time: Long) {
            mFloatHelper.updateMileage(speed)
            navHelper?.showTripNotification(distance, speed, time)
        }
    }

    /**
     * One object implements all three AutoHelper callbacks. Auto start and auto stop show a toast,
     * then only update the local helpers without calling UbmManager.start or stop; upload only
     * logs the trip id.
     */
    private val mAutoCallback = object : AutoHelper.AutoStopCallback, AutoHelper.AutoStartCallback,
        AutoHelper.AutoUploadCallback {
        override fun onAutoStop() {
            ToastUtils.showLong(mContext.getString(R.string.toast_trip_auto_stop))
            autoStop()
        }

        override fun onAutoStart() {
            ToastUtils.showLong(mContext.getString(R.string.toast_trip_auto_start))
            autoStart()
        }

        override fun onAutoUpload(tripId: String) {
            Logs.d("TripFlow", "UbmTripController mAutoCallback onAutoUpload tripId = $tripId")
        }
    }

    fun showFloat(activity: Activity, result: PermissionCallback) {
        mFloatHelper.requestOverlayPermission(activity, result)
    }

    /**
     * True starts UbmManager's automatic detector and false stops it; login and prepare call it
     * with the stored auto-record preference.
     */
    fun setAutoRecordTrip(autoRecordTrip: Boolean) {
        Logs.d("TripFlow", "UbmTripController setAutoRecordTrip autoRecordTrip = $autoRecordTrip")
        if (autoRecordTrip) {
            UbmManager.startAutoDetector(mContext)
        } else {
            UbmManager.stopAutoDetector(mContext)
        }

    }

    /**
     * Decides whether UbmManager uses app-specific storage (true) or the shared Downloads folder
     * (false) from the stored storage type. When no known type is stored it probes once and saves
     * the result, so later calls skip the probe.
     */
    internal suspend fun setUbmStorage(context: Context) {
        val dataStore = SettingsDataStore.getDataStore(context)
        val storagePreferences = StoragePreferences(dataStore)
        val storageType = storagePreferences.getStorageType()
        val privateSpace = when (storageType) {
            "external_private" -> true
            "external_shared" -> false
            else -> {
                // Probe shared Downloads access by renaming a folder there and back
                val external = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
                // The probe renames Downloads/drivelog to drivelog_test and back, and a successful
                // first rename counts as shared access. Example: no stored type and no drivelog
                // folder, so renameTo returns false, renameFailed is true, and external_private is
                // saved and used.
                val renameFailed = try {
                    val source = File(external, "drivelog")
                    val dest = File(external, "drivelog_test")
                    val renamed = source.renameTo(dest)
                    if (renamed) {
                        dest.renameTo(source)
                    }
                    !renamed
                } catch (e: Exception) {
                    // An exception thrown during the probe counts as failure, so private storage
                    // is chosen.
                    e.printStackTrace()
                    true
                }

                val newStorageType = if (renameFailed) {
                    "external_private"
                } else {
                    "external_shared"
                }
                // Saving the outcome makes one of the first two when branches match on later
                // calls.
                storagePreferences.setStorageType(newStorageType)
                renameFailed
            }
        }

        UbmManager.setAppSpecificStorage(privateSpace)
    }

    /**
     * hasValidTrip runs before UbmManager.start and may stop a timed-out trip as a side effect;
     * its result tells the data helper whether it is continuing an existing trip.
     */
    fun start(activity: Activity) {
        Logs.d("TripFlow", "UbmTripController start")
        val hasTrip = hasValidTrip()
        UbmManager.start(mContext)
        mDataHelper.initTrip(hasTrip)
        mFloatHelper.showIfPermitted(activity)
        addDataCallback(dataCallback)
    }

    fun startNavigation() {
        Logs.d("TripFlow", "UbmTripController startNavigation")
        UbmManager.startNavigation()
    }

    /**
     * The stop result reaches the caller through StopCallbackWrapper, which also logs it; the
     * local helpers are reset right away, without waiting for that result.
     */
    fun stop(callback: StopCallback? = null) {
        Logs.d("TripFlow", "UbmTripController stop")
        UbmManager.stop(mContext, StopCallbackWrapper(callback))
        mDataHelper.stopTrip()
        mFloatHelper.hide()
        removeDataCallback(dataCallback)
    }

    fun addAutoCallback(callback: AutoHelper.Callback) {
        mAutoHelper.addCallback(callback)
    }

    fun addDataCallback(callback: TripDataHelper.Callback) {
        mDataHelper.addCallback(callback)
    }

    /**
     * Unlike start, this does not call UbmManager.start, and it shows the floating view without an
     * activity.
     */
    internal fun autoStart() {
        Logs.d("TripFlow", "==================== UbmTripController autoStart begin ====================")
        val hasTrip = hasValidTrip()
        mDataHelper.initTrip(hasTrip)
        mFloatHelper.showIfPermitted()
        addDataCallback(dataCallback)
        Logs.d("TripFlow", "==================== UbmTripController autoStart end ====================")
    }

    /**
     * Unlike stop, this does not call UbmManager.stop; only the data helper, floating view and
     * data callback are reset.
     */
    internal fun autoStop() {
        Logs.d("TripFlow", "==================== UbmTripController autoStop begin ====================")
        mDataHelper.stopTrip()
        mFloatHelper.hide()
        removeDataCallback(dataCallback)
        Logs.d("TripFlow", "==================== UbmTripController autoStop end ====================")
    }

    /**
     * Returns whatever tryShow returns for this activity, so the call goes through the floating
     * helper rather than reading a stored flag.
     */
    fun isFloatShown(activity: Activity): Boolean {
        return mFloatHelper.tryShow(activity)
    }

    /**
     * Answers synchronously before returning. No current trip gives false; a trip whose last
     * record is more than 15 minutes (900,000 ms) old gives false with timeout true; anything else
     * gives true. Example: a last record 16 minutes ago is 960,000 ms, which is over 900,000, so
     * it times out.
     */
    fun checkTrip(callback: TripCheckCallback) {
        val hasCurrentTrip = UbmManager.hasCurrentTrip()
        val lastRecordTime = UbmManager.lastRecordTime
        Logs.d("TripFlow", "UbmTripController checkTrip hasTrip = $hasCurrentTrip, lastRecordTime = ${TimeUtils.millis2String(lastRecordTime)}")
        if (!hasCurrentTrip) {
            Logs.d("TripFlow", "UbmTripController checkTrip None Trip")
            callback.onResult(hasTrip = false)
        } else if (System.currentTimeMillis() - lastRecordTime > 15 * 60 * 1000) {
            Logs.d("TripFlow", "UbmTripController checkTrip Trip Timeout")
            callback.onResult(hasTrip = false, timeout = true)
        } else {
            Logs.d("TripFlow", "UbmTripController checkValidTrip Has Trip")
            callback.onResult(hasTrip = true)
        }
    }

    /**
     * Relies on checkTrip calling back before it returns. The AtomicReference starts at false, and
     * the == true comparison treats null as false. A timed-out trip is stopped by
     * ValidTripCallbackImpl during this call.
     */
    fun hasValidTrip(): Boolean {
        val result = AtomicReference<Boolean?>(false)
        checkTrip(ValidTripCallbackImpl(result, this))
        return result.get() == true
    }

    /**
     * An empty uid does nothing. If UbmManager has no uid or vid yet, a session is created. If
     * either differs, the current trip is stopped and a new session is created. The same pair
     * leaves everything as it is; for example, old ("a","1") with new ("a","2") takes the change
     * branch.
     */
    fun create(uid: String, vid: String) {
        Logs.d("TripFlow", "UbmTripController create UID = $uid, VID = $vid")
        if (uid.isEmpty()) {
            return
        }
        val oldUid = UbmManager.uid
        val oldVid = UbmManager.vid
        Logs.d("TripFlow", "UbmTripController create Old UID = $oldUid, Old VID = $oldVid")
        if (oldUid.isEmpty() || oldVid.isEmpty()) {
            Logs.d("TripFlow", "UbmTripController create First")
            UbmManager.create(mContext, uid, vid)
        } else if (oldUid != uid || oldVid != vid) {
            Logs.d("TripFlow", "UbmTripController create Change")
            stop()
            UbmManager.create(mContext, uid, vid)
        }
    }

    fun exitNavigation() {
        Logs.d("TripFlow", "UbmTripController exitNavigation")
        UbmManager.exitNavigation()
    }

    fun isRecording(context: Context): Boolean {
        val recording = UbmManager.isRecording(context)
        Logs.d("TripFlow", "UbmTripController isRecording = $recording")
        return recording
    }

    /**
     * Each runBlocking blocks the calling thread: first the uid and vid are fetched through the
     * fetcher classes, then the session is created, then the stored auto-record preference is
     * applied.
     */
    fun login() {
        Logs.d("TripFlow", "==================== UbmTripController login begin ====================")
        val uid = runBlocking(block = LoginUidFetcher())
        val vid = runBlocking(block = LoginTokenFetcher())
        create(uid, vid)
        val autoRecord = runBlocking {
            TripRecordingPreferences(SettingsDataStore.getDataStore(mContext)).getAutoRecord()
        }
        setAutoRecordTrip(autoRecord)
        Logs.d("TripFlow", "==================== UbmTripController login end ====================")
    }

    fun logout() {
        Logs.d("TripFlow", "==================== UbmTripController logout begin ====================")
        UbmManager.destroy(mContext)
        Logs.d("TripFlow", "==================== UbmTripController logout end ====================")
    }

    /**
     * Recovers only when the synchronous permission check passes, UbmManager is not already
     * recording and a fresh trip exists; each failed guard returns quietly.
     */
    fun tryRecover() {
        if (!TripPermissionHelper.hasAllPermissions(mContext)) {
            return
        }

        val recording = isRecording(mContext)
        if (recording) {
            return
        }

        // This check can itself stop a timed-out trip and show a toast before returning false.
        val hasTrip = hasValidTrip()
        if (!hasTrip) {
            return
        }

        recover()
    }

    /**
     * Must run before any other method. It assigns the context and helpers, then, blocking the
     * thread, sets the storage location before creating the session, applies auto-record only for
     * a logged-in user, and finally tries recovery.
     */
    fun prepare(application: Application) {
        mContext = application.applicationContext
        mDataHelper = TripDataHelper(mContext)
        mFloatHelper = TripFloatHelper(application)
        navHelper = if (AndroidUtils.isSpecialDevice()) null else TripNotifier(application)
        mAutoHelper = AutoHelper(mAutoCallback)

        runBlocking {
            setUbmStorage(application)

            val uid = AppUserUtils.currentUser().uid
            val vid = AppUserUtils.getVid()
            create(uid, vid)
        }

        runBlocking {
            if (AppUserUtils.currentUser().uid.isNotEmpty()) {
                val autoRecord = TripRecordingPreferences(SettingsDataStore.getDataStore(mContext)).getAutoRecord()
                setAutoRecordTrip(autoRecord)
            }
        }

        tryRecover()
    }

    /**
     * Like start, but it assumes a trip exists by passing true to initTrip; activity may be null,
     * as it is when called from tryRecover.
     */
    fun recover(activity: Activity? = null) {
        Logs.d("TripFlow", "UbmTripController recover")
        UbmManager.start(mContext)
        mDataHelper.initTrip(true)
        mFloatHelper.showIfPermitted(activity)
        addDataCallback(dataCallback)
    }

    fun removeAutoCallback(callback: AutoHelper.Callback) {
        mAutoHelper.removeCallback(callback)
    }

    fun removeDataCallback(callback: TripDataHelper.Callback) {
        mDataHelper.removeCallback(callback)
    }


    /**
     * Builds a new controller on each call, separate from instance; its lateinit fields stay unset
     * until prepare is called on it.
     */
    object ControllerFactory : () -> UbmTripController {

        override operator fun invoke(): UbmTripController {
            return UbmTripController()
        }

    }

    /**
     * Suspend function object used as the runBlocking block in login; it returns the current
     * user's uid.
     */
    class LoginUidFetcher : suspend (CoroutineScope) -> String {
        override suspend operator fun invoke(scope: CoroutineScope): String {
            return AppUserUtils.currentUser().uid
        }

    }

    /**
     * Same pattern as LoginUidFetcher, returning AppUserUtils.getVid() for login.
     */
    class LoginTokenFetcher : suspend (CoroutineScope) -> String {

        override suspend operator fun invoke(scope: CoroutineScope): String {
            return AppUserUtils.getVid()
        }

    }

    /**
     * Stores the result for hasValidTrip. On timeout it also shows a toast and stops the
     * controller's trip, so checking validity can end a trip.
     */
    class ValidTripCallbackImpl(
        private val validRef: AtomicReference<Boolean?>,
        private val controller: UbmTripController
    ) : TripCheckCallback {

        override fun onResult(valid: Boolean, timeout: Boolean) {
            Logs.d("TripFlow", "UbmTripController checkValidTrip result valid = $valid, timeout = $timeout")
            validRef.set(valid)

            if (timeout) {
                // 如果超时停掉
                ToastUtils.showLong(controller.mContext.getString(R.string.driving_trip_timeout_stop))
                controller.stop()
            }
        }

    }


    /**
     * 将停止结果转发给传入的回调，并记录日志
     */
    class StopCallbackWrapper(
        private val callback: StopCallback?
    ) : StopCallback {

        /**
         * Forwards to the wrapped callback before logging; with a null callback the failure is
         * only logged.
         */
        override fun onFail(msg: String?) {

            if (callback != null) callback.onFail(msg)

            Logs.d("TripFlow", "UbmTripController Stop Fail msg = $msg")

        }

        /**
         * Success follows the same order: forward the trip id if a callback exists, then log it.
         */
        override fun onSuccess(tripId: String) {
            if (callback != null) callback.onSuccess(tripId)

            Logs.d("TripFlow", "UbmTripController Stop Success tripId = $tripId")

        }

    }
}
