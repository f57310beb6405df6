/*
 * Logs how long passes between GPS fixes. start needs fine or coarse location permission, then
 * requests GPS_PROVIDER updates with a 30 ms minimum interval and 50 m minimum distance. Each fix
 * logs the whole seconds since the previous one. stop and onDestroy remove the updates and reset
 * isDetecting and preTime.
 */
package com.lorrevan.ubm.manager

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils

class LocationDetector(private val context: Context) : Detector, LocationListener {
    private val locationManager by lazy {
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    private var isDetecting = false

    /**
     * -1 means no fix has been seen since creation or the last stop.
     */
    private var preTime = -1L

    override fun start() {
        if (isDetecting) return
        // Returns only when both permissions are denied; isDetecting stays false, so a later start
        // can try again.
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        try {
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                30,
                50f,
                this
            )
        } catch (e: SecurityException) {
            return
        }
        isDetecting = true
    }

    override fun stop() {
        locationManager.removeUpdates(this)
        isDetecting = false
        preTime = -1L
    }

    override fun onDestroy() {
        stop()
    }

    override fun resetDetector() {
    }

    override fun onLocationChanged(location: Location) {
        // The first fix only records its time; later ones log with integer division, so fixes at
        // 10000 and 42500 ms log 32.
        if (preTime != -1L) {
            LogUtils.e(
                "testuser",
                "getLocation the time interval is ${(System.currentTimeMillis() - preTime) / 1000}"
            )
        }
        preTime = System.currentTimeMillis()
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }

    override fun onProviderEnabled(provider: String) {

    }

    override fun onProviderDisabled(provider: String) {

    }
}
