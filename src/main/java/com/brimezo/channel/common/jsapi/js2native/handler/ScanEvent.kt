/*
 * Opens the QR code scanner and returns what it read to the page. handle launches
 * ScanQRCodeActivity through activityCaller with REQUEST_CODE_SCAN and returns HandleParams.Void.
 * onActivityResult then matches that request code and turns the scanner's answer into Success with
 * ScanResultData, Failed or Canceled through onEventResult.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import com.brimezo.channel.UrlRouter
import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.HandleParams
import com.brimezo.channel.common.jsapi.js2native.ScanEventParams
import com.brimezo.channel.common.jsapi.js2native.ScanResultData
import com.brimezo.channel.ui.page.scanner.ScanQRCodeActivity

class ScanEvent : Event<ScanEventParams, ScanResultData>() {

    companion object {
        /**
         * Request code used to match the scanner's result in onActivityResult; results that carry
         * other request codes are ignored.
         */
        const val REQUEST_CODE_SCAN = 101
    }

    override fun handle(): HandleParams<ScanResultData> {
        activityCaller.startActivityForResult(ScanQRCodeActivity.makeIntent(context, false), REQUEST_CODE_SCAN)
        return HandleParams.Void
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_SCAN -> {
                when (resultCode) {
                    RESULT_OK -> {
                        // The scanned text is read from the "result" extra; when that extra is
                        // missing, the scan counts as Failed.
                        val result = data?.getStringExtra("result")
                        if (result == null) {
                            onEventResult(HandleParams.Result(ErrorCode.Failed.value))
                        } else {
                            // When nativeHandleable is 1, the app also opens the scanned text with
                            // UrlRouter before the result is sent to the page.
                            if (params?.nativeHandleable == 1) {
                                UrlRouter.openUrl(context, result)
                            }
                            onEventResult(HandleParams.Result(ErrorCode.Success.value, data = ScanResultData(result)))
                        }
                    }
                    // Any result code other than OK or CANCELED sends no result to the page.
                    RESULT_CANCELED -> onEventResult(HandleParams.Result(ErrorCode.Canceled.value))
                    else -> {
                        // ignore
                    }
                }
            }
        }
    }

}
