/*
 * Samples nothing on its own; each checkCell call reads the current cell id once and feeds it to
 * the shared change detection.
 */
package com.lorrevan.ubm.detectors.cell

import android.content.Context

class CellWorkerDetector(context: Context) : BaseCellDetector(context) {

    override fun startDetectLoop() {
        // Do nothing
    }

    override fun stopDetectLoop() {
        // Do nothing
    }

    fun checkCell() {
        getCurrentCellID().let {
            if (it.isNotEmpty()) {
                handleCellStation(it)
            }
        }
    }
}
