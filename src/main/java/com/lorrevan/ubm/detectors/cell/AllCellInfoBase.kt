/*
 * Reads all cell info on each get call, on the caller's thread, and returns null when fine
 * location permission is not granted; it starts no background work.
 */
package com.lorrevan.ubm.detectors.cell

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.CellInfo

import androidx.core.content.ContextCompat

class AllCellInfoBase(
    context: Context,
) : AllCellInfo(context) {

    override fun get(): List<CellInfo>? {
        return if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            null
        } else {
            // Comes straight from the telephony service and may itself be null.
            telephonyManager.allCellInfo
        }
    }
}
