/*
 * Logs cell-location and signal-strength changes reported by TelephonyManager. On each cell change
 * it asks the AMap client for one fresh high-accuracy fix and logs the straight-line distance from
 * the previous good fix. start() registers a PhoneStateListener that holds the detector weakly.
 * Its cell callback restarts the one-shot location client, the result arrives in
 * onLocationChanged, and that method compares the new fix with prev before storing it.
 */
package com.lorrevan.ubm.detectors

import android.content.Context
import android.os.Handler
import android.os.Message
import android.telephony.CellLocation
import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import android.telephony.TelephonyManager

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.lorrevan.ubm.manager.Detector

import base.common.util.core.Log

import java.lang.ref.WeakReference

class TestDetector(private val context: Context) : Detector, AMapLocationListener {


    private var isDetecting = false

    private var telListener: TelLocationListener? = null

    /**
     * Last successful fix. It changes only on LOCATION_SUCCESS, so failed fixes never enter the
     * distance comparison.
     */
    private var prev: AMapLocation? = null

    private val handler = TimerHandler(this)

    /**
     * Created on first use. The one-shot mode makes each startLocation yield a single fix, and
     * turning off the location cache keeps cached positions from being returned.
     */
    private val locationClient by lazy {
        AMapLocationClient(context).apply {

            val option = AMapLocationClientOption()
            option.isOnceLocation = true
            option.isOnceLocationLatest = true
            option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            option.isNeedAddress = false
            option.isLocationCacheEnable = false
            option.isSensorEnable = true
            setLocationOption(option)
            setLocationListener(this@TestDetector)
        }
    }

    /**
     * Reading locationClient here creates the client if it was never used, then destroys it.
     */
    override fun onDestroy() {
        stop()
        locationClient.onDestroy()
    }

    override fun resetDetector() {

    }

    /**
     * Needs a previous good fix before a distance can be logged, so the first success only sets
     * prev.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        if (location != null && location?.errorCode == AMapLocation.LOCATION_SUCCESS) {
            if (prev != null) {
                val distance = AMapUtils.calculateLineDistance(
                    LatLng(location.latitude, location.longitude),
                    LatLng(prev!!.latitude, prev!!.longitude)
                )
                Log.log("zhangsan", "the distance is $distance")
            }
            prev = location
        }
    }

    override fun start() {
        if (!isDetecting) {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val telLoactionListener = TelLocationListener(this)
            val mSubIdField = PhoneStateListener::class.java.getDeclaredField("mSubId")
            mSubIdField.isAccessible = true
            mSubIdField.set(telLoactionListener, 1)
            // Asks for cell-location and signal-strength callbacks on a listener that reaches this
            // detector only through a WeakReference.
            telephonyManager.listen(telLoactionListener, PhoneStateListener.LISTEN_CELL_LOCATION or PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
            telListener = telLoactionListener



            isDetecting = true
        }

    }

    override fun stop() {
        telListener?.let {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            telephonyManager.listen(it, PhoneStateListener.LISTEN_NONE)
        }
        telListener = null
        isDetecting = false
    }

    /**
     * Each what=11 message logs and then posts itself again 30 s later, as long as the detector is
     * still reachable.
     */
    class TimerHandler(detector: TestDetector) : Handler() {
        private val refer = WeakReference(detector)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            msg?.let {
                if (it.what == 11) {
                    Log.log("zhangsan", "im woke up")
                    refer.get()?.apply {
                        handler?.sendEmptyMessageDelayed(11, 30 * 1000)
                    }
                }

            }
        }
    }

    class TelLocationListener(detector: TestDetector) : PhoneStateListener() {
        private val refer = WeakReference(detector)
        override fun onCellLocationChanged(location: CellLocation?) {
            super.onCellLocationChanged(location)
            Log.log("zhangsan", "the cell location changed and the location is ${location?.toString() ?: "11"}")
            // Stop and then start, so the one-shot client produces a new fix for every cell
            // change.
            refer.get()?.locationClient?.stopLocation()
            refer.get()?.locationClient?.startLocation()
        }

        override fun onSignalStrengthsChanged(signalStrength: SignalStrength?) {
            super.onSignalStrengthsChanged(signalStrength)

            Log.log("zhangsan", "the signal changed and the signal is ${signalStrength?.toString() ?: "11"}")
        }
    }

}
