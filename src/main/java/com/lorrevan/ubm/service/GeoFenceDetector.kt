/*
 * Turns geofence exits into automatic start and stop signals for tracking. start requests one
 * high-accuracy location fix, and that fix becomes the centre of a circular fence of RADIUS
 * metres. Each exit broadcast reaches the receiver registered in init. The receiver estimates
 * speed from the fence's age, counts consecutive plausible exits, and re-centres a fresh fence at
 * the exit point. Start and stop are announced through UiMessageUtils, while a five-minute timer
 * stops tracking once the live fence is fifteen minutes old; stop resets all fence state.
 */
package com.lorrevan.ubm.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import com.amap.api.fence.GeoFence
import com.amap.api.fence.GeoFenceClient
import com.amap.api.fence.GeoFenceListener
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.location.DPoint
import com.lorrevan.ubm.manager.Detector
import com.blankj.utilcode.util.UiMessageUtils
import app.common.util.core.ResultUtils
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class GeoFenceDetector(private val context: Context) : AMapLocationListener,
    Detector {

    companion object {
        /**
         * Bounds in km/h that checkStart's estimated speed must fall strictly between.
         */
        private const val MIN_SPEED = 5
        private const val MAX_SPEED = 200
        private const val RADIUS = 200.0f
        private const val GEO_FENCE_BROADCAST_ACTION = "GEO_FENCE_BROADCAST_ACTION"
        /**
         * Message codes sent through UiMessageUtils; TimeIntervalDetector sends the same values.
         */
        const val START_AUTO_TRACK = 3001
        const val STOP_AUTO_TRACK = 3002
        /**
         * Number of consecutive in-range exits needed before startAuto; one out-of-range exit
         * resets the count.
         */
        private const val START_THRESHOLD = 2
    }

    /**
     * Configured for a single fresh fix per startLocation call with the location cache disabled,
     * so each start yields one new onLocationChanged.
     */
    private val locationClient by lazy {
        AMapLocationClient(context).apply {
            val option = AMapLocationClientOption().apply {
                locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                isOnceLocation = true
                isOnceLocationLatest = true
                isNeedAddress = false
                isLocationCacheEnable = false
                isSensorEnable = true
            }
            setLocationOption(option)
            setLocationListener(this@GeoFenceDetector)
        }
    }
    /**
     * Acts only on broadcasts carrying the fence action; the connectivity action also in the
     * filter falls through with no effect. Only exits from the fence whose id matches curGeoID are
     * handled, so events from an earlier fence are ignored.
     */
    private val geoFenceReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                ResultUtils.log("receive geofence")
                if (intent?.action.equals(GEO_FENCE_BROADCAST_ACTION) &&
                    intent != null
                ) {
                    val bundle = intent.extras
                    if (bundle != null) {
                        ResultUtils.log(bundle.getInt("event"))
                        val status = bundle.getInt("event")
                        if (status == GeoFence.STATUS_OUT) {
                            ResultUtils.log("out of geofence")
                            val fence =
                                bundle.getParcelable<GeoFence>("fence")
                            if (fence != null) {
                                ResultUtils.log("customID is ${fence.customId}, cur id is $curGeoID")
                                if (fence.customId == curGeoID) {
                                    ResultUtils.log("out time is ${System.currentTimeMillis() - curTime}")
                                    // A fence left more than 900000 ms (15 minutes) after it was
                                    // made counts as staying put and stops tracking through
                                    // stopAuto; the re-centring below still runs afterwards.
                                    if (System.currentTimeMillis() - curTime > 900000) {
                                        stopAuto()
                                    } else {
                                        // count holds consecutive fast-enough exits: two in a row
                                        // reach START_THRESHOLD and call startAuto, after which
                                        // counting starts again from zero.
                                        if (checkStart()) {
                                            count++
                                        } else {
                                            count = 0
                                        }
                                        if (count >= START_THRESHOLD) {
                                            count = 0
                                            startAuto()
                                        }
                                    }
                                    // Re-centre a new fence on the point where the old one was left
                                    latitude = fence.currentLocation.latitude
                                    longitude = fence.currentLocation.longitude
                                    // The old fence is removed before the new one is added, and
                                    // createGeoFence gives the new fence a fresh id and creation
                                    // time that later exits are measured against.
                                    geoFenceClient?.removeGeoFence()
                                    createGeoFence(latitude, longitude)
                                }
                            }
                        }
                    }
                }
            }

        }
    }
    /**
     * -1.0 marks that no centre has been recorded; stop restores it.
     */
    private var latitude = -1.0
    private var longitude = -1.0
    /**
     * Id of the live fence, which is its creation time in milliseconds as text; empty when there
     * is none.
     */
    private var curGeoID = ""
    private var scheduledService: ScheduledExecutorService? = null
    /**
     * Creation time of the live fence in epoch ms, read by checkStart, the 15-minute exit check
     * and the timer; -1 when idle.
     */
    private var curTime = -1L
    private var geoFenceClient: GeoFenceClient? = null
    /**
     * Set true only when a fence is added successfully; while true, start and onLocationChanged do
     * nothing.
     */
    var isDetecting = false
    private var count = 0
    var autoStart = false

    /**
     * The receiver is registered once here for the object's whole life and unregistered only in
     * onDestroy; on API 33+ it is registered as not exported.
     */
    init {
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION).apply {
            addAction(GEO_FENCE_BROADCAST_ACTION)
        }
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(geoFenceReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(geoFenceReceiver, filter)
        }
    }

    // Estimates the speed from the fence radius and the time since the fence was created
    private fun checkStart(): Boolean {
        val interval = System.currentTimeMillis() - curTime
        // Treats the radius as the distance travelled: metres times 1000 over milliseconds gives
        // m/s, and 3.6 converts to km/h. Example: leaving 60000 ms after creation gives
        // 200000/60000 ≈ 3.33 m/s ≈ 12 km/h, inside 5..200, so true; leaving after 200000 ms gives
        // 3.6 km/h, so false.
        val distance = RADIUS.toLong() * 1000 / interval.toFloat()
        val speed = distance * 3.6
        ResultUtils.log("xingxingyao", "interval is $interval and the speed is $speed")
        return speed > MIN_SPEED && speed < MAX_SPEED
    }

    /**
     * Builds a new client on every call and stamps the fence with the current time as both curTime
     * and id. It then asks for a circle of RADIUS around the point; the outcome arrives in the
     * listener set by getGeoFenceClient.
     */
    private fun createGeoFence(lat: Double, lng: Double) {
        geoFenceClient = getGeoFenceClient()
        val dPoint = DPoint().apply {
            latitude = lat
            longitude = lng
        }
        ResultUtils.log("create geofence")
        curTime = System.currentTimeMillis()
        curGeoID = curTime.toString()
        geoFenceClient?.addGeoFence(dPoint, RADIUS, curGeoID)
    }

    private fun getGeoFenceClient(): GeoFenceClient {
        return GeoFenceClient(context.applicationContext).apply {
            // Only exits from the fence fire the pending-intent broadcast.
            setActivateAction(GeoFenceClient.GEOFENCE_OUT)
            // Success marks detection active; any other code retries createGeoFence at the stored
            // centre with yet another new client, repeating for as long as adding fails.
            setGeoFenceListener(GeoFenceListener { _, errorCode, _ ->
                if (errorCode == GeoFence.ADDGEOFENCE_SUCCESS) {
                    ResultUtils.log("geofence success")
                    if (!isDetecting) {
                        isDetecting = true
                    }
                } else {
                    ResultUtils.log("geofence failed")
                    createGeoFence(latitude, longitude)
                }
            })
            // Routes fence events as broadcasts with this action to the receiver registered in
            // init.
            createPendingIntent(GEO_FENCE_BROADCAST_ACTION)
        }
    }

    /**
     * Announces the start, then starts the fifteen-minute watchdog timer unless one already
     * exists.
     */
    private fun startAuto() {
        autoStart = true
        UiMessageUtils.getInstance().send(START_AUTO_TRACK)
        ResultUtils.log("send start")
        scheduledService?: run {
            startScheduledExecutor()
        }
    }

    private fun startScheduledExecutor() {
        scheduledService = (scheduledService ?: Executors.newScheduledThreadPool(1)).apply {
            // Every five minutes, starting at once, posts the check to the main looper, where the
            // broadcast receiver also runs. The check stops tracking once the live fence is at
            // least 15 minutes old and is skipped while curTime is -1.
            scheduleAtFixedRate({ Handler(Looper.getMainLooper()).post {
                ResultUtils.log("xingxingyao", "nice")
                if (curTime != -1L) {
                    if (System.currentTimeMillis() - curTime >= 15 * 60 * 1000) {
                        stopAuto()
                    }
                }
            } }, 0L, 5 * 60 * 1000L, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * Announces the stop, then stop clears fence state and shuts down the timer.
     */
    private fun stopAuto() {
        autoStart = false
        ResultUtils.log("send stop")
        UiMessageUtils.getInstance().send(STOP_AUTO_TRACK)
        stop()
    }

    /**
     * Requests a fix to rebuild a fence, marks tracking as on without sending START_AUTO_TRACK,
     * and makes sure the watchdog timer runs.
     */
    fun recovery() {
        start()
        autoStart = true
        scheduledService ?: run {
            startScheduledExecutor()
        }
    }

    /**
     * Clears fence and timer state via stop, then unregisters the receiver from init and releases
     * the location client.
     */
    override fun onDestroy() {
        stop()
        context.unregisterReceiver(geoFenceReceiver)
        locationClient.unRegisterLocationListener(this)
        locationClient.onDestroy()
    }

    /**
     * While no fence is active, a fix becomes the centre of the first fence; fixes arriving while
     * detecting are ignored.
     */
    override fun onLocationChanged(location: AMapLocation) {
        if (!isDetecting) {
            ResultUtils.log("create first geofence")
            latitude = location.latitude
            longitude = location.longitude
            createGeoFence(latitude, longitude)
        }
    }

    /**
     * Skipped while a fence is active; stopping before starting makes each call request a new
     * single fix.
     */
    override fun start() {
        if (!isDetecting) {
            locationClient.apply {
                stopLocation()
                startLocation()
            }
        }
    }

    /**
     * Resets every field to its idle value and shuts down the timer; unlike stopAuto, it sends no
     * message.
     */
    override fun stop() {
        autoStart = false
        isDetecting = false
        latitude = -1.0
        longitude = -1.0
        curGeoID = ""
        curTime = -1L
        count = 0
        // shutdownNow cancels the repeating check; nulling the field lets startAuto or recovery
        // create a new executor.
        scheduledService?.apply {
            shutdownNow()
            scheduledService = null
        }
        geoFenceClient?.removeGeoFence()
    }

    override fun resetDetector() {

    }
}
