package com.brimezo.common.utils.logsls

import com.brimezo.common.utils.log.Logf
import okhttp3.Response

/**
 * Sends the outcome of a backend call (its code and message) to the SLS log under the network tag.
 */
object LogsUtils {
    @JvmStatic
    fun networkResult(url: String, code: Int, msg: String) {
        Logs.log(Logf.TAG_NETWORK, "url = $url, code = $code, msg = $msg")
    }

    @JvmStatic
    fun networkResult(response: Response, code: Int, msg: String) {
        networkResult(response.request().url().toString(), code, msg)
    }
}
