package base.common.util.core

import app.common.util.core.ResultUtils

/**
 * Debug output of the UBM detectors; same as ResultUtils.log.
 */
object Log {
    @JvmStatic
    fun log(tag: String, msg: String) {
        ResultUtils.log(tag, msg)
    }
}
