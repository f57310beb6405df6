/*
 * Launches the RTC video recording screen and maps how it finishes onto the web page's result
 * codes. handle starts the activity through activityCaller and returns Void; the answer is sent
 * from onActivityResult.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import android.app.Activity
import android.content.Intent
import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.HandleParams
import com.brimezo.channel.rtc.RtcVideoRecordActivity

class OpenRtcVerificationEvent : Event<Nothing, Nothing>() {
    companion object {
        /**
         * Matched in onActivityResult to pick out the recording screen's result.
         */
        const val REQUEST_CODE_RTC = 101
    }

    override fun handle(): HandleParams<Nothing> {
        activityCaller.startActivityForResult(
            Intent(context, RtcVideoRecordActivity::class.java),
            REQUEST_CODE_RTC
        )

        return HandleParams.Void
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_RTC) {
            // RESULT_OK maps to Success, and RESULT_CANCELED, which a back press produces by
            // default, maps to Canceled; any other code is Failed. Only the code is sent, with no
            // message or data.
            val ec = when (resultCode) {
                Activity.RESULT_OK -> ErrorCode.Success.value
                Activity.RESULT_CANCELED -> ErrorCode.Canceled.value
                else -> ErrorCode.Failed.value
            }

            onEventResult(HandleParams.Result(ec))
        }
    }
}
