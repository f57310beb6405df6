/*
 * Applies the page's navigation bar settings to the top bar: visibility, color, mode and whether
 * the bar can be closed.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import android.graphics.Color
import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.HandleParams
import com.brimezo.channel.common.jsapi.js2native.SetNavigationBarEventParams

class SetNavigationBarEvent : Event<SetNavigationBarEventParams, Unit>() {

    override fun handle(): HandleParams<Unit> {
        if (params == null) return HandleParams.Result(ErrorCode.ParamsError.value, "params error")

        try {
            // Color.parseColor throws IllegalArgumentException for an unrecognized color string.
            // That exception is caught below and returned as ParamsError before anything is
            // changed.
            val color = Color.parseColor(params!!.color)
            // visible and closable count as true only when they equal 1. With no topBarController,
            // both calls are skipped and Success is still returned.
            topBarController?.setNavigationBarStyle(params!!.visible == 1, color, params!!.mode)
            topBarController?.setNavigationBarClosable(params!!.visible == 1, color, params!!.closable == 1)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return HandleParams.Result(ErrorCode.ParamsError.value, "parse color error")
        }
        return HandleParams.Result(ErrorCode.Success.value)
    }

}
