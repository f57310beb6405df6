/*
 * Samples the cell id on the shared main-looper handler. Each CELL_COLLECT_MSG reads and feeds one
 * id, then reposts itself after cellCollectInterval, while a separate message reposts itself every
 * second.
 */
package com.lorrevan.ubm.detectors.cell

import android.content.Context

open class CellHandlerDetector(context: Context) : BaseCellDetector(context) {

    companion object {
        private const val KEEP_HANDLER_MSG = 2
        private const val KEEP_INTERVAL = 1000L
    }

    override fun handleMsgInCellHandler(msgWhat: Int) {
        super.handleMsgInCellHandler(msgWhat)
        when (msgWhat) {
            CELL_COLLECT_MSG -> {
                getCurrentCellID().let {
                    if (it.isNotEmpty()) {
                        handleCellStation(it)
                    }
                }
                // Rescheduled whether or not an id was read, so the loop continues until
                // stopDetectLoop removes it.
                handler.sendEmptyMessageDelayed(CELL_COLLECT_MSG, cellCollectInterval)
            }
            KEEP_HANDLER_MSG -> {
                handler.sendEmptyMessageDelayed(KEEP_HANDLER_MSG, KEEP_INTERVAL)
            }
        }
    }

    override fun removeHandlerMsg() {
        super.removeHandlerMsg()
        // Also drops the one-second message, which otherwise reposts itself indefinitely.
        handler.removeMessages(KEEP_HANDLER_MSG)
    }

    override fun initHandlerMsg() {
        super.initHandlerMsg()
        handler.sendEmptyMessage(KEEP_HANDLER_MSG)
    }

    override fun startDetectLoop() {
        handler.sendEmptyMessage(CELL_COLLECT_MSG)
    }

    override fun stopDetectLoop() {
        handler.removeMessages(CELL_COLLECT_MSG)
    }

}
