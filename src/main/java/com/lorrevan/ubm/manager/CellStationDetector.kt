/*
 * Samples the serving cell ID on a background Timer and starts GeoFenceDetector when the pattern
 * in its recent history matches. A geofence started here is stopped on a later tick once two
 * minutes have passed, unless the geofence reports autoStart. The cell ID history is shared
 * between the timer thread and stop, so both lock it. Calling stop resets the timer, history and
 * geofence timing, so a later start begins fresh.
 */
package com.lorrevan.ubm.manager

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.CellIdentityCdma
import android.telephony.CellIdentityGsm
import android.telephony.CellIdentityLte
import android.telephony.CellIdentityWcdma
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.CellLocation
import android.telephony.TelephonyManager
import android.telephony.cdma.CdmaCellLocation
import android.telephony.gsm.GsmCellLocation
import androidx.core.content.ContextCompat
import com.lorrevan.ubm.service.GeoFenceDetector
import com.blankj.utilcode.util.LogUtils
import java.util.Timer
import java.util.TimerTask

/**
 * 基站探测
 * 每5秒采样一次基站ID，若最近四次采样呈A-A-B-B的变化，则启动Geofencing
 */
class CellStationDetector(private val context: Context) : Detector {
    companion object {
        /**
         * Period of the timer; the first run has no delay, so a sample is taken as soon as start
         * is called.
         */
        private const val DETECT_INTERVAL = 5 * 1000L
        /**
         * Cap on the history; once it holds 18 IDs, the oldest is dropped before each new one is
         * added.
         */
        private const val MAX_NUMBER = 18
        /**
         * 120000 ms, the time a geofence started here may run before checkNeedShutDownGeofence
         * allows it to be stopped.
         */
        private const val GEOFENCE_INTERVAL = 2 * 60 * 1000L
    }

    private var timer: Timer? = null
    private val geoFenceStrategy by lazy { GeoFenceDetector(context) }
    private val cellStationList by lazy { ArrayList<Int>() }
    private var isDetecting = false
    private val telephonyManager by lazy {
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }
    /**
     * -1 means no geofence started by this detector is running.
     */
    private var startGeofenceTime = -1L

    /**
     * Returns true only when a start time is set, at least GEOFENCE_INTERVAL has passed and
     * autoStart is false; for example, a geofence started at t=0 is stopped on the first tick at
     * or after t=120000.
     */
    private fun checkNeedShutDownGeofence(): Boolean {
        if (startGeofenceTime == -1L) return false
        return System.currentTimeMillis() - startGeofenceTime >= GEOFENCE_INTERVAL && !geoFenceStrategy.autoStart
    }

    @SuppressLint("SoonBlockedPrivateApi")
    private fun handleCellStation() {
        // Either fine or coarse location permission is enough; when both are missing the tick
        // returns early and the history does not grow.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // SecurityException becomes null because an uncaught exception in a TimerTask ends the
        // Timer thread and every later run.
        val cellLocation = try {
            telephonyManager.cellLocation
        } catch (e: SecurityException) {
            null
        }
        if (cellLocation != null) {
            val cellStationID = getCellStationID(cellLocation)
            // Unknown location types give -1, and any ID of 0 or below is skipped rather than
            // recorded.
            if (cellStationID > 0) {
                checkStartGeofence(cellStationID)
            }
        }
    }

    /**
     * Matches the exact runtime class, so subclasses fall to -1; for CDMA it takes networkId,
     * whereas the CellLocation overload takes baseStationId.
     */
    private fun getCellStationID(info: CellInfo): Int {
        return when (info.javaClass) {
            CellInfoWcdma::class.java -> {
                val cellIdentity: CellIdentityWcdma = (info as CellInfoWcdma).cellIdentity
                cellIdentity.cid
            }
            CellInfoCdma::class.java -> {
                val cellIdentity: CellIdentityCdma = (info as CellInfoCdma).cellIdentity
                cellIdentity.networkId
            }
            CellInfoGsm::class.java -> {
                val cellIdentity: CellIdentityGsm = (info as CellInfoGsm).cellIdentity
                cellIdentity.cid
            }
            CellInfoLte::class.java -> {

                val cellIdentity: CellIdentityLte = (info as CellInfoLte).cellIdentity
                cellIdentity.ci
            }
            else -> -1
        }
    }

    /**
     * Exact class match as well; any other CellLocation type yields -1.
     */
    private fun getCellStationID(location: CellLocation): Int {
        return when (location.javaClass) {
            GsmCellLocation::class.java -> (location as GsmCellLocation).cid
            CdmaCellLocation::class.java -> (location as CdmaCellLocation).baseStationId
            else -> -1
        }
    }

    /**
     * Forwards only to geoFenceStrategy; the timer is cancelled and the history cleared by stop.
     */
    override fun onDestroy() {
        geoFenceStrategy.onDestroy()
    }

    override fun start() {
        // The isDetecting guard turns repeated start calls into no-ops until stop is called.
        if (!isDetecting) {
            if (timer == null) {
                // The task runs on this non-daemon timer thread, not the caller's thread.
                timer = Timer("javaClass", false)
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        handleCellStation()
                        // The shutdown check runs after every sample, whether or not a cell ID was
                        // recorded.
                        if (checkNeedShutDownGeofence()) {
                            geoFenceStrategy.stop()
                            startGeofenceTime = -1L
                            LogUtils.e("xingxingyao", "geofence stop")
                        }
                    }
                }, 0, DETECT_INTERVAL)
            }
            isDetecting = true
        }
    }

    override fun stop() {
        geoFenceStrategy.stop()
        timer?.cancel()
        timer?.purge()
        timer = null
        isDetecting = false
        startGeofenceTime = -1L
        // Locked because the timer thread appends to the same list in checkStartGeofence.
        synchronized(cellStationList) { cellStationList.clear() }
    }

    /**
     * Needs at least four samples. With the last four IDs [7,7,9,9], the checks 9==9 and 7==7 pass
     * and 9!=7 holds, so the geofence starts; [7,7,7,7] fails the last check. Nothing starts while
     * geoFenceStrategy is already detecting.
     */
    private fun checkStartGeofence(cellStationId: Int) = synchronized(cellStationList) {
        if (cellStationList.size >= MAX_NUMBER) {
            cellStationList.removeAt(0)
        }
        cellStationList.add(cellStationId)
        val size = cellStationList.size
        val operator = telephonyManager.networkOperator
        // The HashSet shows only the distinct IDs, in no fixed order.
        LogUtils.e("xingxingyao", "the cell stations are ${HashSet(cellStationList).toString()} operator is $operator")
        if (size > 3 && cellStationList[size - 1] == cellStationList[size - 2] &&
            cellStationList[size - 3] == cellStationList[size - 4]
            && (cellStationList[size - 1] != cellStationList[size - 3])
            && !geoFenceStrategy.isDetecting
        ) {
            geoFenceStrategy.start()
            // Sets the time that checkNeedShutDownGeofence measures from.
            startGeofenceTime = System.currentTimeMillis()
            LogUtils.e("xingxingyao", "geofence start")
        }
        // Makes the synchronized block, and so the function, return Unit.
        Unit
    }

    fun recoverGeofence(){
        // Only delegates; startGeofenceTime is left as it is.
        geoFenceStrategy.recovery()
    }

    override fun resetDetector() {}
}
