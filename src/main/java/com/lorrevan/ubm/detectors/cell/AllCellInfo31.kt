/*
 * On Q and later, asks the telephony service for a fresh cell scan once per second from one
 * scheduled thread and stores each answer its callback delivers. Answers arrive on a separate
 * single-thread executor, and get returns the last one, or null before any arrives. start does
 * nothing while a scheduler exists, and stop shuts it down so a later start builds a new one. A
 * tick without fine location permission is logged and skipped, but the schedule keeps running.
 */
package com.lorrevan.ubm.detectors.cell

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.CellInfo
import android.telephony.TelephonyManager

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import com.lorrevan.ubm.util.UbmLogUtils

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

@RequiresApi(api = Build.VERSION_CODES.Q)
class AllCellInfo31(
    context: Context,
) : AllCellInfo(context) {

    /**
     * Written on the callback executor's thread and read by get on the caller's thread, so
     * volatile keeps the newest list visible.
     */
    @Volatile
    private var newCellInfo: List<CellInfo>? = null
    private var cellInfoExecutor : ScheduledExecutorService? = null
    /**
     * Runs the cell-info callbacks; stop does not shut it down, so it lasts as long as this
     * object.
     */
    private val singleExecutor = Executors.newSingleThreadExecutor()

    private fun onNewCellInfo(newCellInfo: MutableList<CellInfo>) {
        this.newCellInfo = newCellInfo
    }

    inner class CellInfoCallback : TelephonyManager.CellInfoCallback() {
        override fun onCellInfo(cellInfo: MutableList<CellInfo>) {
            onNewCellInfo(cellInfo)
        }
    }

    private fun requestCellInfoUpdate() {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            UbmLogUtils.persistLog(
                "autoWakeUp",
                "AllCellInfo31.requestCellInfoUpdate(), ACCESS_FINE_LOCATION isn't granted"
            )
            return
        }

        // Uses a new callback for each request; its only effect is to replace newCellInfo.
        telephonyManager.requestCellInfoUpdate(singleExecutor, CellInfoCallback())
    }

    override fun get(): List<CellInfo>? {
        return newCellInfo
    }

    override fun start() {
        if (cellInfoExecutor != null) return
        cellInfoExecutor = Executors.newScheduledThreadPool(1)
        // With an initial delay of 0, the first request runs at once, then every 1000 ms.
        cellInfoExecutor?.scheduleAtFixedRate({
            requestCellInfoUpdate()
        }, 0, CELL_INFO_UPDATE_INTERVAL, TimeUnit.MILLISECONDS)
    }

    override fun stop() {
        // shutdownNow cancels the periodic task; clearing the field lets start create a new
        // scheduler later.
        cellInfoExecutor?.shutdownNow()
        cellInfoExecutor = null
    }

    companion object {
        const val CELL_INFO_UPDATE_INTERVAL = 1000L
    }
}
