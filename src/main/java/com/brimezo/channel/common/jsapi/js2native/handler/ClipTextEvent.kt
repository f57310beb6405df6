/*
 * Copies text sent from the page to the clipboard and answers synchronously. A missing or empty
 * text yields ParamsError, and a copy yields Success.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import app.util.ClipboardHelper
import com.brimezo.channel.common.jsapi.js2native.ClipTextEventParams
import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.HandleParams

class ClipTextEvent : Event<ClipTextEventParams, Unit>() {

    override fun handle(): HandleParams<Unit> {
        val text = params?.text
        // isNullOrEmpty covers both a null params and a null or empty text.
        if (text.isNullOrEmpty()) {
            return HandleParams.Result(code = ErrorCode.ParamsError.value, msg = "param error")
        }

        ClipboardHelper.copyText(context, text);
        return HandleParams.Result(code = ErrorCode.Success.value)
    }

}
