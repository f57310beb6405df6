/*
 * Returns nearby cell and Wi-Fi scan data for PhoneInfo snapshots. It gives an empty list whenever
 * location permission is lacking, the platform returns nothing, or the Wi-Fi read throws. Cell
 * data is limited to GSM, WCDMA and LTE entries, and nothing is cached between calls.
 */
package com.lorrevan.ubm.event

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.CellInfo
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat

class WifiCellHelper(private val context: Context) {

    private val telManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    private val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /**
     * Cell info is returned only when fine location is granted, or, before Android 10, coarse location.
     */
    private fun checkCellPermission(): Boolean {
        // Because && binds tighter than ||, this reads as (below Q and coarse granted) or fine
        // granted; e.g. on Android 10 with only coarse location, the result is false and no cell
        // info is read.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun isValid(cellInfo: CellInfo): Boolean {
        // Other cell types, such as NR or CDMA, are dropped from the list.
        return cellInfo is CellInfoGsm
                || cellInfo is CellInfoWcdma
                || cellInfo is CellInfoLte
    }

    fun getCellInfoList(): List<CellInfo> {
        return if (!checkCellPermission()) {
            listOf()
        } else {
            // allCellInfo may return null, which maps to an empty list just like a denied
            // permission.
            telManager.allCellInfo?.let {
                if (it.isEmpty()) {
                    listOf()
                } else {
                    it.filter { item ->
                        isValid(item)
                    }
                }
            } ?: listOf()
        }
    }

    fun getWifiInfoList(): List<ScanResult> {
        return try {
            // Returns whatever results the system holds from its last scan, since no scan is
            // started here; any exception, such as a SecurityException, yields an empty list.
            wifiManager.scanResults
        } catch (e: Exception) {
            listOf()
        }
    }
}
