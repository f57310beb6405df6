/*
 * Shows a pop-up menu on the top bar, built from the page's menu items with each color converted
 * by Color.parseColor.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import android.graphics.Color
import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.HandleParams
import com.brimezo.channel.common.jsapi.js2native.ShowPopMenuEventParams
import menu.OptionMenuItem

class ShowPopMenuEvent : Event<ShowPopMenuEventParams, Unit>() {

    override fun handle(): HandleParams<Unit> {
        // Unlike SetOptionMenuEvent, this rejects an empty menu list as well as a null one.
        if (params?.menus.isNullOrEmpty()) return HandleParams.Result(ErrorCode.ParamsError.value, "params error")

        try {
            // All colors are parsed before showPopMenu runs, so one bad color shows nothing and
            // returns ParamsError.
            val items = params!!.menus.map { optionMenuItem ->
                OptionMenuItem(optionMenuItem.title, optionMenuItem.icon, Color.parseColor(optionMenuItem.color), optionMenuItem.tag)
            }
            topBarController?.showPopMenu(items)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return HandleParams.Result(ErrorCode.ParamsError.value, "parse color error")
        }

        return HandleParams.Result(ErrorCode.Success.value)
    }

}
