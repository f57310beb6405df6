/*
 * Replaces the top bar's option menu with the items sent by the page, converting each color string
 * with Color.parseColor.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import android.graphics.Color
import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.HandleParams
import com.brimezo.channel.common.jsapi.js2native.SetOptionMenuEventParams
import menu.OptionMenuItem

class SetOptionMenuEvent : Event<SetOptionMenuEventParams, Unit>() {

    override fun handle(): HandleParams<Unit> {
        if (params == null) return HandleParams.Result(ErrorCode.ParamsError.value, "params error")

        try {
            // Every color is parsed before setOptionMenus runs, so one bad color leaves the
            // current menu untouched and returns ParamsError. An empty list is not rejected and is
            // passed on as it is.
            val items = params!!.menus.map { optionMenuItem ->
                OptionMenuItem(optionMenuItem.title, optionMenuItem.icon, Color.parseColor(optionMenuItem.color), optionMenuItem.tag)
            }
            topBarController?.setOptionMenus(items)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return HandleParams.Result(ErrorCode.ParamsError.value, "parse color error")
        }

        return HandleParams.Result(ErrorCode.Success.value)
    }

}
