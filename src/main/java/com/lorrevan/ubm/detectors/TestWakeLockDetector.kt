/*
 * Keeps the CPU awake while detecting and logs how far the device moved each time its cell
 * location changes. start acquires a partial wake lock and registers a telephony listener for
 * cell-location changes. Each change restarts the AMap location client, and its single-fix result
 * is compared with the previous fix. stop undoes both registrations, and onDestroy also destroys
 * the location client.
 */
package com.lorrevan.ubm.detectors

import android.content.Context
import android.os.Handler
import android.os.Message
import android.os.PowerManager
import android.telephony.CellLocation
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.lorrevan.ubm.manager.Detector

import com.blankj.utilcode.util.LogUtils

import java.lang.ref.WeakReference

class TestWakeLockDetector(private val context: Context) : Detector, AMapLocationListener{

    private var wakeLock: PowerManager.WakeLock? = null

    private var telListener: TelLocationListener? = null

    private var isDetecting: Boolean = false

    private var prev: AMapLocation? = null

    override fun onDestroy() {
        stop()
        locationClient.onDestroy()
    }

    /**
     * Holds the detector weakly, so after the detector is collected a cell change only logs.
     * Stopping before starting lets the client issue a fresh single fix.
     */
    class TelLocationListener(componentRefer: TestWakeLockDetector): PhoneStateListener() {

        private val refer = WeakReference(componentRefer)

        override fun onCellLocationChanged(location: CellLocation?) {
            super.onCellLocationChanged(location)
            LogUtils.e("dev_probe", "the cell location changed and the location is ${location?.toString() ?: "11"}")
            refer.get()?.locationClient?.stopLocation()
            refer.get()?.locationClient?.startLocation()
        }
    }

    private val handler = TimerHandler(this)

    /**
     * A message with what 11 logs and reposts itself 30 000 ms later, so once one arrives it
     * repeats every 30 seconds. The no-argument Handler binds to the Looper of the thread that
     * creates it.
     */
    class TimerHandler( componentRefer: TestWakeLockDetector): Handler() {

        private val refer = WeakReference(componentRefer)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg?.what) {
                11 -> {
                    LogUtils.e("dev_probe", "im woke up")
                    refer.get()?.handler?.sendEmptyMessageDelayed(11, 30 * 1000)
                }
            }
        }
    }

    /**
     * Created on first use. One-shot latest-fix mode with the cache off means each startLocation
     * call delivers one fresh high-accuracy fix to onLocationChanged.
     */
    private val locationClient by lazy {
        val client = AMapLocationClient(context)
        val clientOption = AMapLocationClientOption()
        clientOption.isOnceLocation = true
        clientOption.isOnceLocationLatest = true
        clientOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        clientOption.isNeedAddress = false
        clientOption.isLocationCacheEnable = false
        clientOption.isSensorEnable = true
        client.setLocationOption(clientOption)
        client.setLocationListener(this)
        client
    }

    /**
     * Failed fixes are ignored. The first good fix only becomes prev, and each later one logs its
     * straight-line distance from the previous fix.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        if (location != null && location.errorCode == AMapLocation.LOCATION_SUCCESS) {
            prev?.let {
                val latLng1 = LatLng(location.latitude, location.longitude)
                val latLng2 = LatLng(it.latitude, it.longitude)
                LogUtils.e("dev_probe", "the distance is ${AMapUtils.calculateLineDistance(latLng1, latLng2)}")
            }
            prev = location
        }
    }

    override fun start() {
        if (!isDetecting) {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            // Acquired without a timeout, so it stays held until stop releases it.
            val wl = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
                "MyApp:AudioMix")
            wl.acquire()
            wakeLock = wl
            val tm = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
            val listener = TelLocationListener(this)
            tm.listen(listener, PhoneStateListener.LISTEN_CELL_LOCATION)
            telListener = listener
            isDetecting = true
        }
    }

    override fun stop() {
        telListener?.let {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).listen(it, PhoneStateListener.LISTEN_NONE)
        }
        telListener = null
        // Each step checks its own state, so calling stop again does not release the lock a second
        // time.
        if (wakeLock?.isHeld == true) {
            wakeLock?.release()
        }
        isDetecting = false
    }

    override fun resetDetector() {

    }
}
