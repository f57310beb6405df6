/*
 * Defines how the visible cells are read: a caller gets an instance from newInstance, calls start,
 * polls get, and calls stop at the end. The factory returns a callback-driven reader on Q and
 * later and a direct-query reader below that. start and stop do nothing unless a subclass
 * overrides them.
 */
package com.lorrevan.ubm.detectors.cell

import android.content.Context
import android.os.Build
import android.telephony.CellInfo
import android.telephony.TelephonyManager

abstract class AllCellInfo(context: Context) {
    /**
     * Keeps the application context, so a reader never holds on to an activity.
     */
    val context: Context = context.applicationContext

    /**
     * TelephonyManager.getAllCellInfo requires ACCESS_FINE_LOCATION could be granted
     * (see TelephonyManager.getAllCellInfo source code to check the details).
     **/
    val telephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    open fun start() {}
    abstract fun get(): List<CellInfo>?
    open fun stop() {}

    companion object {
        fun newInstance(
            context: Context
        ): AllCellInfo {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AllCellInfo31(context)
            } else {
                AllCellInfoBase(
                    context
                )
            }
        }
    }
}
