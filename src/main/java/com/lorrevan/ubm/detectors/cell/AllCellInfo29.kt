/*
 * Keeps the latest cell list by listening for cell-info changes and querying all cell info once
 * per second on the main thread, so the listener receives fresh results. start clears any earlier
 * loop and listener before registering again, and stop removes both. get returns whatever the
 * listener last delivered, which is null until the first callback. If fine location permission is
 * missing at a tick, the poll is logged and not rescheduled, so it ends until start is called
 * again.
 */
package com.lorrevan.ubm.detectors.cell

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.telephony.CellInfo
import android.telephony.PhoneStateListener

import androidx.core.content.ContextCompat

import com.lorrevan.ubm.util.UbmLogUtils

class AllCellInfo29(
    context: Context,
) : AllCellInfo(context) {

    /**
     * Volatile so that get sees the latest list even when it runs on a different thread from the
     * listener callback.
     */
    @Volatile
    private var newCellInfo: List<CellInfo>? = null
    private val handler = Handler(Looper.getMainLooper())
    private val cellInfoListener =
        CellInfoListener()
    private val getAllInfoTask =
        GetAllInfoTask()

    private fun onNewCellInfo(newCellInfo: List<CellInfo>?) {
        // May be null; it replaces the stored list as it is.
        this.newCellInfo = newCellInfo
    }

    inner class CellInfoListener : PhoneStateListener() {
        override fun onCellInfoChanged(list: MutableList<CellInfo>?) {
            super.onCellInfoChanged(list)
            onNewCellInfo(list)
        }
    }

    inner class GetAllInfoTask : Runnable {
        override fun run() {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                UbmLogUtils.persistLog(
                    "autoWakeUp",
                    "AllCellInfo29.GetAllInfoTask.run(), ACCESS_FINE_LOCATION isn't granted"
                )
                return
            }

            telephonyManager.allCellInfo // trigger the callback
            // Reschedules itself, so the query repeats every GetAllCellInfoInterval ms until
            // stopListenCellInfo removes the pending run.
            handler.postDelayed(getAllInfoTask, GetAllCellInfoInterval)
        }
    }

    private fun stopListenCellInfo() {
        handler.removeCallbacks(getAllInfoTask)
        // LISTEN_NONE unregisters the listener, so no further cell-info callbacks overwrite
        // newCellInfo.
        telephonyManager.listen(cellInfoListener, PhoneStateListener.LISTEN_NONE)
    }

    override fun get(): List<CellInfo>? {
        return newCellInfo
    }

    override fun start() {
        stopListenCellInfo() // clean status before starting listening
        telephonyManager.listen(cellInfoListener, PhoneStateListener.LISTEN_CELL_INFO)
        handler.post(getAllInfoTask)
    }

    override fun stop() {
        stopListenCellInfo()
    }

    companion object {
        const val GetAllCellInfoInterval = 1000L
    }
}
