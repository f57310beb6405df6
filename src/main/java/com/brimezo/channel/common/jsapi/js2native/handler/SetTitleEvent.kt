/*
 * Sets the top bar title and its text color from the page's request.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import android.graphics.Color
import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.HandleParams
import com.brimezo.channel.common.jsapi.js2native.SetTitleEventParams

class SetTitleEvent : Event<SetTitleEventParams, Unit>() {

    override fun handle(): HandleParams<Unit> {
        if (params == null) return HandleParams.Result(ErrorCode.ParamsError.value, "params error")

        try {
            // An unparseable color and a NullPointerException both return ParamsError with the
            // same message. Without a topBarController nothing changes, but Success is still
            // returned.
            topBarController?.setTitle(params!!.title, Color.parseColor(params!!.color))
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return HandleParams.Result(ErrorCode.ParamsError.value, "parse color error")
        } catch (e: NullPointerException) {
            e.printStackTrace()
            return HandleParams.Result(ErrorCode.ParamsError.value, "parse color error")
        }
        return HandleParams.Result(ErrorCode.Success.value)
    }

}
